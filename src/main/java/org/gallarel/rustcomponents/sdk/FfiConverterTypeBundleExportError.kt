package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * @suppress
 */
public object FfiConverterTypeBundleExportError : FfiConverterRustBuffer<BundleExportException> {
    /**
     * Tags 1 to 6 must match write. StoreEmpty and InvalidBackup carry no payload; the other four
     * carry a single msg string. Unknown tags throw instead of guessing a variant.
     */
    override fun read(buf: ByteBuffer): BundleExportException {

        return when(buf.getInt()) {
            1 -> BundleExportException.OpenStoreException(FfiConverterString.read(buf))
            2 -> BundleExportException.StoreException(FfiConverterString.read(buf))
            3 -> BundleExportException.SecretException(FfiConverterString.read(buf))
            // No string follows this tag. Reading one here would consume bytes belonging to
            // whatever value comes next in the buffer.
            4 -> BundleExportException.StoreEmpty()
            5 -> BundleExportException.Json(FfiConverterString.read(buf))
            6 -> BundleExportException.InvalidBackup()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
    }

    /**
     * Each case is the 4-byte tag, plus the msg size when the variant has one. An undercount
     * leaves the buffer too small for write.
     */
    override fun allocationSize(value: BundleExportException): ULong {
        return when(value) {
            is BundleExportException.OpenStoreException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`msg`)
            )
            is BundleExportException.StoreException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`msg`)
            )
            is BundleExportException.SecretException -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`msg`)
            )
            is BundleExportException.StoreEmpty -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is BundleExportException.Json -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.`msg`)
            )
            is BundleExportException.InvalidBackup -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * The tag numbers must stay in step with read. Renumbering a variant in one place and not the
     * other turns one error into another on decode.
     */
    override fun write(value: BundleExportException, buf: ByteBuffer) {
        when(value) {
            is BundleExportException.OpenStoreException -> {
                buf.putInt(1)
                FfiConverterString.write(value.`msg`, buf)
            }
            is BundleExportException.StoreException -> {
                buf.putInt(2)
                FfiConverterString.write(value.`msg`, buf)
            }
            is BundleExportException.SecretException -> {
                buf.putInt(3)
                FfiConverterString.write(value.`msg`, buf)
            }
            is BundleExportException.StoreEmpty -> {
                buf.putInt(4)
                Unit
            }
            is BundleExportException.Json -> {
                buf.putInt(5)
                FfiConverterString.write(value.`msg`, buf)
            }
            is BundleExportException.InvalidBackup -> {
                buf.putInt(6)
                Unit
            }
        }
    }

}
