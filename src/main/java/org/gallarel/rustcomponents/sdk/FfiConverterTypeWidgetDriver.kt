/*
 * Passes a WidgetDriver as a Long handle: lower returns uniffiCloneHandle, lift wraps a Long back,
 * and buffers store it as 8 bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeWidgetDriver : FfiConverter<WidgetDriver, Long> {
    override fun lower(value: WidgetDriver) = value.uniffiCloneHandle()

    override fun lift(value: Long) = WidgetDriver(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer) = lift(buf.getLong())

    override fun allocationSize(value: WidgetDriver) = 8UL

    override fun write(value: WidgetDriver, buf: ByteBuffer) {
        buf.putLong(lower(value))
    }
}
