/*
 * Frees a native future whose result type is u64, by passing its handle to the FFI free call.
 */
package org.gallarel.rustcomponents.sdk

internal object AwaitRoomRemoteEchoFreeU64 : (Long) -> Unit {
    override fun invoke(future: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
    }
}
