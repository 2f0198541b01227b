/*
 * Completes a void Rust future, handing its handle and a call status record to the native library.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function2

internal object SendPollResponseComplete: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
    }
}
