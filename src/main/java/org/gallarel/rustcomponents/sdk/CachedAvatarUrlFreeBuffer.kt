/*
 * Frees a native future that returns a buffer; call this only after the future is polled and
 * completed.
 */
package org.gallarel.rustcomponents.sdk

internal object CachedAvatarUrlFreeBuffer : (Long) -> Unit {
    override fun invoke(future: Long) = future.let { future ->
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
