/*
 * Completes a u64 Rust future with a call status record, returning the Long the native complete
 * function gives back.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object SubscribeToBackPaginationStatusComplete: Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Long =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
