/*
 * Completes the i8 future, returning the raw Byte and recording errors in the supplied call
 * status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsLivekitRtcSupported4: (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
    }
}
