/*
 * Polls the top-level-joined-spaces subscription future with the u64 variant; continuation
 * receives continuationData when the future is ready or needs another poll.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToTopLevelJoinedSpacesPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(`future`: Long, `continuation`: UniffiRustFutureContinuationCallback, `continuationData`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(`future`, `continuation`, `continuationData`)
    }
}
