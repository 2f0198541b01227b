/*
 * Polls a native Rust future with no result value, passing the continuation callback and its
 * handle straight through to the native library.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

// Callback handlers for an async call.
internal object RoomUpdateRoomVisibility3 {
    /**
     * The arity 3 matches the three parameters of invoke.
     */
    object LambdaClass : Lambda<Unit>(3), (Long, UniffiRustFutureContinuationCallback, Long) -> Unit {
        override fun invoke(future: Long, callback: UniffiRustFutureContinuationCallback, continuation: Long) =
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
    }

    val lambda = LambdaClass
}
