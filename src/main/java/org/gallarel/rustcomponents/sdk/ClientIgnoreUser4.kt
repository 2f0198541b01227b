/*
 * Completes the void future; nothing is returned, but errors land in the supplied call status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIgnoreUser4: (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
    }
}
