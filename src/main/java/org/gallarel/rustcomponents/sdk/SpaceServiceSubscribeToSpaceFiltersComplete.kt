/*
 * Completes the subscribe-to-space-filters future, returning a Long handle later lifted into a
 * TaskHandle; failures are reported through the status argument.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToSpaceFiltersComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(
        `future`: Long,
        `completeFunc`: UniffiRustCallStatus
    ) : Long {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(`future`, `completeFunc`)
    }
}
