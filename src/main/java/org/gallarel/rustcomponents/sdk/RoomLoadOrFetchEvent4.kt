/*
 * Reads the 64-bit result of a finished native future, with the native call reporting any error
 * through the supplied call status.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadOrFetchEvent4 : Lambda<Long>(2), Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(
        future,
        continuation,
    )
}
