/*
 * Converts an optional EventEncryptionInfo by putting one flag byte ahead of the
 * EventEncryptionInfo converter's bytes. When the value is null, the flag is 0 and no payload
 * follows.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterOptionalTypeEventEncryptionInfo: FfiConverterRustBuffer<EventEncryptionInfo?> {
    override fun read(buf: ByteBuffer): EventEncryptionInfo? {
        if (buf.get().toInt() == 0) {
            return null
        }
        // After a nonzero tag the buffer sits at the start of the inner encoding, so the inner
        // read continues from that point.
        return FfiConverterTypeEventEncryptionInfo.read(buf)
    }

    override fun allocationSize(value: EventEncryptionInfo?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypeEventEncryptionInfo.allocationSize(value)
        }
    }

    override fun write(value: EventEncryptionInfo?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypeEventEncryptionInfo.write(value, buf)
        }
    }
}
