/*
 * Completes a native future that returns a buffer, records any error in the given call status, and
 * returns the RustBuffer result.
 */
package org.gallarel.rustcomponents.sdk

internal object CachedAvatarUrlCompleteBuffer : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
    }
}
