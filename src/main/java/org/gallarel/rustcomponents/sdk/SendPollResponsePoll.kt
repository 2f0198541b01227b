/*
 * Polls a void Rust future through the native library, passing along the continuation callback and
 * the Long continuation value it receives.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object SendPollResponsePoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }
}
