/*
 * Frees the top-level-joined-spaces subscription future, using the u64 free to match its complete
 * call.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToTopLevelJoinedSpacesFree : (Long) -> Unit {
    override fun invoke(`handle`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(`handle`)
    }
}
