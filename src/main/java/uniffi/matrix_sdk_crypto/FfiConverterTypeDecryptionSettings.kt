/*
 * Converts DecryptionSettings to and from a byte buffer through its single Boolean field,
 * requireVerifiedSender, so reading, sizing and writing all delegate to FfiConverterBoolean and
 * add nothing of their own.
 */
package uniffi.matrix_sdk_crypto

import java.nio.ByteBuffer

public object FfiConverterTypeDecryptionSettings: FfiConverterRustBuffer<DecryptionSettings> {
    override fun read(buf: ByteBuffer): DecryptionSettings {
        return DecryptionSettings(
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: DecryptionSettings) = (
            FfiConverterBoolean.allocationSize(value.`requireVerifiedSender`)
    )

    override fun write(value: DecryptionSettings, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`requireVerifiedSender`, buf)
    }
}
