/*
 * Reads and writes a nullable ThreadListItemEvent as a one-byte presence flag followed, when the
 * flag is set, by the value as FfiConverterTypeThreadListItemEvent encodes it.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypeThreadListItemEvent: FfiConverterRustBuffer<ThreadListItemEvent?> {
    override fun read(buf: ByteBuffer): ThreadListItemEvent? {
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypeThreadListItemEvent.read(buf)
    }

    override fun allocationSize(value: ThreadListItemEvent?): ULong {
        if (value == null) {
            return 1UL
        } else {
            // One byte for the flag plus whatever the inner converter reserves for the event
            // itself.
            return 1UL + FfiConverterTypeThreadListItemEvent.allocationSize(value)
        }
    }

    override fun write(value: ThreadListItemEvent?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeThreadListItemEvent.write(value, buf)
        }
    }
}
