package org.gallarel.rustcomponents.sdk

/**
 * Finishes a void future natively, passing the call status that receives any error.
 */
internal object AddRecentEmojiCompleteVoid: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
    }
}
