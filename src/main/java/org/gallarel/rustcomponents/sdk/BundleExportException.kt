/*
 * Failures of a bundle export. Four variants carry the native message and report it as "msg=...".
 * StoreEmpty and InvalidBackup carry nothing, so they keep Exception's default null message.
 */
package org.gallarel.rustcomponents.sdk

sealed class BundleExportException: kotlin.Exception() {
    class OpenStoreException(
        val `msg`: kotlin.String
    ) : BundleExportException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    class StoreException(
        val `msg`: kotlin.String
    ) : BundleExportException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    class SecretException(
        val `msg`: kotlin.String
    ) : BundleExportException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    class StoreEmpty() : BundleExportException()
    class Json(
        val `msg`: kotlin.String
    ) : BundleExportException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    class InvalidBackup() : BundleExportException()

    /**
     * ErrorHandler decodes the error buffer of a failed native call into the matching subclass
     * through the type's converter.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<BundleExportException> {
        override fun lift(error_buf: RustBuffer.ByValue): BundleExportException = FfiConverterTypeBundleExportError.lift(error_buf)
    }
}
