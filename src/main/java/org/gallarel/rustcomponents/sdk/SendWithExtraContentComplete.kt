/*
 * Completes a u64 Rust future with a call status record and returns the Long the native function
 * produces.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object SendWithExtraContentComplete: Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Long =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
