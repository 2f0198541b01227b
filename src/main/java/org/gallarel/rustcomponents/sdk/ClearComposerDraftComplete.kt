/*
 * Finishes a void native future, letting the native call fill the status with any error.
 */
package org.gallarel.rustcomponents.sdk

internal object ClearComposerDraftComplete : Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(
        rustFuture: Long,
        status: UniffiRustCallStatus,
    ) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(rustFuture, status)
}
