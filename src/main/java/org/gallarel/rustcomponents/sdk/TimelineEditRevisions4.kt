/*
 * Takes the finished future's RustBuffer by value, with failures reported through the call status.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineEditRevisions4: Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
}
