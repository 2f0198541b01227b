/*
 * Finishes the native i8 future for this handle and returns its raw byte, while the native side
 * records the call outcome in the UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsProfilesSlidingSyncExtensionSupported4 : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
