/*
 * Finishes the void Rust future, which yields no value, with failures reported through the call
 * status.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineCreatePoll4: Function2<Long, UniffiRustCallStatus, Unit> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
}
