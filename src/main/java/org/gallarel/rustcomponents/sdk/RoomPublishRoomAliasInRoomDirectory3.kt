/*
 * Polls a native future whose result is i8, passing on the callback and continuation handle so the
 * native side can signal when to continue.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.Unit

internal object RoomPublishRoomAliasInRoomDirectory3 : (Long, UniffiRustFutureContinuationCallback, Long) -> Unit{
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation)
    }
}
