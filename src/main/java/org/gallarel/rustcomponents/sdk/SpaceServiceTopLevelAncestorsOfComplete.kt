/*
 * Completes the top-level-ancestors future and returns its raw RustBuffer, which the matching lift
 * object decodes into a list of strings; errors fill the status.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceTopLevelAncestorsOfComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        `future`: Long,
        `completeFunc`: UniffiRustCallStatus
    ) : RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`future`, `completeFunc`)
    }
}
