/*
 * Frees the space-filters future through the RustBuffer variant, matching its complete and poll
 * calls.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceFiltersFree : (Long) -> Unit {
    override fun invoke(`handle`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(`handle`)
    }
}
