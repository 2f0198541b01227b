/*
 * Carries a PassPhrase that may be null through a RustBuffer, as a flag byte and, when set, the
 * FfiConverterTypePassPhrase bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterOptionalTypePassPhrase: FfiConverterRustBuffer<PassPhrase?> {
    override fun read(buf: ByteBuffer): PassPhrase? {
        // A 0 flag returns null after consuming just that byte.
        if (buf.get().toInt() == 0) {
            return null
        }
        return FfiConverterTypePassPhrase.read(buf)
    }

    /**
     * Null takes 1 byte; otherwise the size is 1 plus the PassPhrase's size.
     */
    override fun allocationSize(value: PassPhrase?): ULong {
        if (value == null) {
            return 1UL
        } else {
            return 1UL + FfiConverterTypePassPhrase.allocationSize(value)
        }
    }

    override fun write(value: PassPhrase?, buf: ByteBuffer) {
        if (value == null) {
            buf.put(0)
        } else {
            buf.put(1)
            FfiConverterTypePassPhrase.write(value, buf)
        }
    }
}
