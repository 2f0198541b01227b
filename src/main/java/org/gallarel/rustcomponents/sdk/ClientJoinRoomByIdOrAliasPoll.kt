/*
 * Forwards the future handle, the continuation callback and the continuation value to the native
 * u64 poll call, returning nothing.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
internal object ClientJoinRoomByIdOrAliasPoll: (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
    override fun invoke(
        future: Long,
        callback: UniffiRustFutureContinuationCallback,
        continuation: Long,
    ) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
}
