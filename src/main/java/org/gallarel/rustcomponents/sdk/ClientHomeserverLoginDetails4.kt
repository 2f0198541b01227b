/*
 * Completes the u64 future, returning its raw Long and recording errors in the supplied call
 * status.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientHomeserverLoginDetails4: (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(future: Long, continuation: UniffiRustCallStatus): Long {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation)
    }
}
