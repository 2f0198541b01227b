/*
 * Finishes a native future of void type through rust_future_complete_void, passing its handle and
 * a UniffiRustCallStatus. Nothing is returned.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object RoomTypingNoticeComplete : Lambda<Unit>(2), Function2<Long, UniffiRustCallStatus, Unit> {

    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
    }
}
