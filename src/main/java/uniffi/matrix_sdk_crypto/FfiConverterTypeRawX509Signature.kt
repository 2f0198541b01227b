/*
 * Converts RawX509Signature through its only field, the signature byte array, so read,
 * allocationSize and write delegate entirely to FfiConverterByteArray and add no framing of their
 * own.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeRawX509Signature: FfiConverterRustBuffer<RawX509Signature> {
    override fun read(buf: ByteBuffer): RawX509Signature {
        return RawX509Signature(
            FfiConverterByteArray.read(buf),
        )
    }

    override fun allocationSize(value: RawX509Signature) = (
            FfiConverterByteArray.allocationSize(value.`signature`)
    )

    override fun write(value: RawX509Signature, buf: ByteBuffer) {
        FfiConverterByteArray.write(value.`signature`, buf)
    }
}
