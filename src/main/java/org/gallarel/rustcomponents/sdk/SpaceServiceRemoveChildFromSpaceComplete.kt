/*
 * Finishes the remove-child-from-space Rust future, which returns nothing; any failure is reported
 * through the passed call status.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceRemoveChildFromSpaceComplete : (Long, UniffiRustCallStatus) -> Unit {
    override fun invoke(`continuation`: Long, `status`: UniffiRustCallStatus) {
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(`continuation`, `status`)
    }
}
