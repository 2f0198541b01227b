/*
 * Completes the top-level-joined-spaces future and returns its raw RustBuffer result; any error
 * from the Rust side is written into the status argument.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceTopLevelJoinedSpacesComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        `future`: Long,
        `completeFunc`: UniffiRustCallStatus
    ) : RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`future`, `completeFunc`)
    }
}
