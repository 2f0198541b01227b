/*
 * Releases a native future of rust_buffer type by passing its Long handle to
 * rust_future_free_rust_buffer.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RoomSuggestedRoleForUserFree : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
    }
}
