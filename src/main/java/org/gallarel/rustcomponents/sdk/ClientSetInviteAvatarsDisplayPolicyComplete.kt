/*
 * Forwards the future handle and the call-status object straight to the native library's void
 * complete function.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetInviteAvatarsDisplayPolicyComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(
            future,
            continuation,
        )
    }
}
