/*
 * Releases a native future of u64 type by passing its Long handle to UniffiLib's
 * rust_future_free_u64 call.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

internal object RoomSubscribeToSendQueueUpdatesFree : Lambda<Unit>(1), Function1<Long, Unit> {

    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_u64(future)
    }
}
