/*
 * Takes the finished u64 future's Long result, with failures reported through the call status.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineAddListener4: Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) =
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
