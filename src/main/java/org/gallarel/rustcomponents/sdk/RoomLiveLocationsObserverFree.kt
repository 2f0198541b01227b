/*
 * Frees the u64-returning Rust future with this handle via the FFI.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLiveLocationsObserverFree : `Function1`<`Long`, `Unit`> {
    override fun invoke(future: `Long`) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_free_u64`(future)
}
