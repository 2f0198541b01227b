/*
 * Hands a future handle to UniffiLib's void-future free function, returning Unit.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsUnmuteRoom5 :
    Function1<Long, Unit> {
    override fun invoke(future: Long) =
        UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
}
