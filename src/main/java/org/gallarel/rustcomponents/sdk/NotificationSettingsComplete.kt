/*
 * Completes the notification settings future and returns a raw Long, which the lifter turns into a
 * NotificationSettings object.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsComplete:
    (Long, UniffiRustCallStatus) -> Long {
    override fun invoke(it: Long, continuation: UniffiRustCallStatus): Long {
        return UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_u64(it,continuation)
    }
}
