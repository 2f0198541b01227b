/*
 * Errors of Client calls. The only variant, Generic, carries the native message and reports it as
 * "msg=...".
 */
package org.gallarel.rustcomponents.sdk

sealed class ClientException: kotlin.Exception() {
    class Generic(
        val `msg`: kotlin.String
    ) : ClientException() {
        override val message
            get() = "msg=${ `msg` }"
    }

    /**
     * Lifts the native error buffer into a ClientException.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<ClientException> {
        override fun lift(error_buf: RustBuffer.ByValue): ClientException = FfiConverterTypeClientError.lift(error_buf)
    }
}
