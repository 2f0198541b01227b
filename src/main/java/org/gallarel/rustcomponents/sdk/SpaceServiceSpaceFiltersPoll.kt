/*
 * Polls the space-filters future; the Rust side invokes continuation with continuationData to
 * signal that the future is ready or must be polled again.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceFiltersPoll : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(`future`: Long, `continuation`: UniffiRustFutureContinuationCallback, `continuationData`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(`future`, `continuation`, `continuationData`)
    }
}
