/*
 * Polls the void Rust future with this handle via the FFI, handing the callback and continuation
 * value through unchanged.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomJoinPoll : `Function3`<`Long`, `UniffiRustFutureContinuationCallback`, `Long`, `Unit`> {
    override fun invoke(
        future: `Long`,
        callback: `UniffiRustFutureContinuationCallback`,
        continuation: `Long`,
    ) =
        UniffiLib.INSTANCE.`ffi_matrix_sdk_ffi_rust_future_poll_void`(future, callback, continuation)
}
