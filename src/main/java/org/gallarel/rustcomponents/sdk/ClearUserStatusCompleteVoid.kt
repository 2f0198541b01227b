package org.gallarel.rustcomponents.sdk

/**
 * Completes a void native future; any error lands in the passed call status, and no result is
 * produced.
 */
internal object ClearUserStatusCompleteVoid : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
    }
}
