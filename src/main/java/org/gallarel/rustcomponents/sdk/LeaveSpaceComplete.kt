/*
 * Completes the future through the u64-typed native function, returning a raw Long for
 * LeaveSpaceLift.
 */
package org.gallarel.rustcomponents.sdk

internal object LeaveSpaceComplete : Function2<Long, UniffiRustCallStatus, Long> {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus) = UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
}
