/*
 * Finishes a void-result future by passing its handle and call status to the native complete
 * function.
 */
package org.gallarel.rustcomponents.sdk

internal object AddChildToSpaceComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
