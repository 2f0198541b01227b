/*
 * Sealed exception for recovery calls. Client wraps a ClientException, Generic carries a text, and
 * ErrorHandler lifts native error buffers through FfiConverterTypeRecoveryError.
 */
package org.gallarel.rustcomponents.sdk

sealed class RecoveryException: kotlin.Exception() {
    class Client(
        val `source`: ClientException
    ) : RecoveryException() {
        override val message
            get() = "source=${ `source` }"
    }
    class Generic(
        val `msg`: kotlin.String
    ) : RecoveryException() {
        /**
         * message is rebuilt on each read, so Generic("boom").message gives "msg=boom".
         */
        override val message
            get() = "msg=${ `msg` }"
    }

    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<RecoveryException> {
        override fun lift(error_buf: RustBuffer.ByValue): RecoveryException = FfiConverterTypeRecoveryError.lift(error_buf)
    }
}
