/*
 * Finishes a native future of u64 type through rust_future_complete_u64, given its handle and a
 * UniffiRustCallStatus, and returns the Long result.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

internal object RoomTimelineComplete : Lambda<Long>(2), Function2<Long, UniffiRustCallStatus, Long> {

    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Long =
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
