/*
 * Completes the top-level-joined-spaces subscription future and returns a Long handle, which the
 * matching lift object converts to a TaskHandle; errors fill the status.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToTopLevelJoinedSpacesComplete : (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(
        `future`: Long,
        `completeFunc`: UniffiRustCallStatus
    ) : Long {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(`future`, `completeFunc`)
    }
}
