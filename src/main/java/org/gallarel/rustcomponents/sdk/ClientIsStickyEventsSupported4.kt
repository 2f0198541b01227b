/*
 * Finishes the native i8 future for the handle and returns the raw byte, recording the outcome in
 * UniffiRustCallStatus.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIsStickyEventsSupported4 : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Byte = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation)
}
