/*
 * Takes the finished i8 future's byte result, with failures reported through the call status.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineAbortSend4: Function2<Long, UniffiRustCallStatus, Byte> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
