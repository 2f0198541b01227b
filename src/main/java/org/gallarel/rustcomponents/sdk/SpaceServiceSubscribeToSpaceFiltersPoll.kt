/*
 * Polls the subscribe-to-space-filters future; as with the other u64 polls, the Rust side calls
 * continuation with continuationData once progress is possible.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToSpaceFiltersPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(`future`: Long, `continuation`: UniffiRustFutureContinuationCallback, `continuationData`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(`future`, `continuation`, `continuationData`)
    }
}
