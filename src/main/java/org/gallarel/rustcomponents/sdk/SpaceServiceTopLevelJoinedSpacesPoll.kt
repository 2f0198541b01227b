/*
 * Polls the top-level-joined-spaces future through the RustBuffer variant, so its complete step
 * must also be the RustBuffer one to match.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceTopLevelJoinedSpacesPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(`future`: Long, `continuation`: UniffiRustFutureContinuationCallback, `continuationData`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(`future`, `continuation`, `continuationData`)
    }
}
