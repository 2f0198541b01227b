/*
 * Completes the future through the buffer-typed native function, yielding the raw RustBuffer that
 * JoinedParentIdsOfChildLift later decodes.
 */
package org.gallarel.rustcomponents.sdk

internal object JoinedParentIdsOfChildComplete : Function2<Long, UniffiRustCallStatus, RustBuffer.ByValue> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
}
