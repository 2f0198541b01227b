/*
 * Completes a byte-result native future and returns its raw byte, with errors reported through the
 * call status.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsContainsKeywordsRules4 : (Long, UniffiRustCallStatus) -> Byte {
    override fun invoke(`future`: Long, `continuation`: UniffiRustCallStatus): Byte {
        return UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(`future`, `continuation`)
    }
}
