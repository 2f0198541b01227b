/*
 * Releases the native remove-child-from-space future behind the handle, using the void variant of
 * free.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceRemoveChildFromSpaceFree : (Long) -> Unit {
    override fun invoke(`handle`: Long) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(`handle`)
    }
}
