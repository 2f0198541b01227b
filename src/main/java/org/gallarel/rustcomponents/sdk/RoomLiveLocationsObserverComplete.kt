/*
 * Completes the u64 Rust future with this handle via the FFI, returning its value as a Kotlin
 * Long.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLiveLocationsObserverComplete : `Function2`<`Long`, `UniffiRustCallStatus`, `Long`> {
    override fun invoke(future: `Long`, continuation: `UniffiRustCallStatus`) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_complete_u64`(future, continuation)
}
