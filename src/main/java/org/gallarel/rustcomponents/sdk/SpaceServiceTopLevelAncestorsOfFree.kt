/*
 * Frees the top-level-ancestors future with the RustBuffer variant, the same kind its poll and
 * complete objects use.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceTopLevelAncestorsOfFree : (Long) -> Unit {
    override fun invoke(`handle`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(`handle`)
    }
}
