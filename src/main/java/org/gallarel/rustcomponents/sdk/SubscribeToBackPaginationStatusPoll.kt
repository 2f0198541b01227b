/*
 * Polls a u64 Rust future through the native library, forwarding the continuation callback and the
 * Long continuation value without change.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function3

internal object SubscribeToBackPaginationStatusPoll: Function3<Long, UniffiRustFutureContinuationCallback, Long, Unit> {
    override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation)
    }
}
