/*
 * Passes a TaskHandle across the native boundary as a 64-bit handle: lower and lift map between
 * the object and a Long, and read and write store that Long as 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeTaskHandle: FfiConverter<TaskHandle, Long> {
    override fun lower(value: TaskHandle): Long {
        return value.uniffiCloneHandle()
    }

    override fun lift(value: Long): TaskHandle {
        return TaskHandle(UniffiWithHandle, value)
    }

    override fun read(buf: ByteBuffer): TaskHandle {
        // Handles are always written as 8 bytes.
        return lift(buf.getLong())
    }

    override fun allocationSize(value: TaskHandle) = 8UL

    override fun write(value: TaskHandle, buf: ByteBuffer) {
        // Handles are always written as 8 bytes.
        buf.putLong(lower(value))
    }
}
