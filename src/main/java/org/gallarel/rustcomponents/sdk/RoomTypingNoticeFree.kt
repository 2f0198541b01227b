/*
 * Releases a native future of void type by passing its Long handle to rust_future_free_void.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RoomTypingNoticeFree : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }
}
