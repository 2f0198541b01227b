/*
 * Completes the space-filters future and returns its raw RustBuffer result, which
 * SpaceServiceSpaceFiltersLift decodes; errors are written into the status argument.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceFiltersComplete : (Long, UniffiRustCallStatus) -> RustBuffer.ByValue {
    override fun invoke(
        `future`: Long,
        `completeFunc`: UniffiRustCallStatus
    ) : RustBuffer.ByValue {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(`future`, `completeFunc`)
    }
}
