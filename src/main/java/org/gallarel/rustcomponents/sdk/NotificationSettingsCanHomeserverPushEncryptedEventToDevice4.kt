/*
 * Completes a byte-result native future and returns its raw byte, while the passed call status
 * receives any error.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsCanHomeserverPushEncryptedEventToDevice4 : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(`future`: Long, `continuation`: UniffiRustCallStatus): Byte {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(`future`, `continuation`)
    }
}
