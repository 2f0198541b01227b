/*
 * Frees the subscribe-to-space-filters future via the u64 variant that its poll and complete
 * objects also use.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToSpaceFiltersFree : (Long) -> Unit {
    override fun invoke(`handle`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(`handle`)
    }
}
