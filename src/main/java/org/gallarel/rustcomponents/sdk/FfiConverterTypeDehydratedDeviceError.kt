/*
 * Converts DehydratedDeviceException to and from a ByteBuffer, keyed by a 4-byte Int tag from 1 to
 * 4. read takes the tag, then a string via FfiConverterString, and builds the matching subclass;
 * write puts only the tag.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDeviceError : FfiConverterRustBuffer<DehydratedDeviceException> {
    override fun read(buf: ByteBuffer): DehydratedDeviceException {
        
            // The tag is consumed before branching; any value outside 1 to 4 throws
            // RuntimeException.
            return when(buf.getInt()) {
            1 -> DehydratedDeviceException.NotLoggedIn(
                FfiConverterString.read(buf),
                )
            2 -> DehydratedDeviceException.InvalidPickleKey(
                FfiConverterString.read(buf),
                )
            3 -> DehydratedDeviceException.SecretStorage(
                FfiConverterString.read(buf),
                )
            4 -> DehydratedDeviceException.Sdk(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    /**
     * Always 4 bytes, the size of the single Int that write emits.
     */
    override fun allocationSize(value: DehydratedDeviceException): ULong = 4UL

    override fun write(value: DehydratedDeviceException, buf: ByteBuffer) {
        // Tags here mirror those that read expects, so Sdk is written as 4.
        when(value) {
            is DehydratedDeviceException.NotLoggedIn -> {
                buf.putInt(1)
                Unit
            }
            is DehydratedDeviceException.InvalidPickleKey -> {
                buf.putInt(2)
                Unit
            }
            is DehydratedDeviceException.SecretStorage -> {
                buf.putInt(3)
                Unit
            }
            is DehydratedDeviceException.Sdk -> {
                buf.putInt(4)
                Unit
            }
        }.let { /* used as an expression so the when must be exhaustive */ }
    }
}
