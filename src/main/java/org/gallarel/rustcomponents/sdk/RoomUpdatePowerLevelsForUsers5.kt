/*
 * Frees the native future behind the handle, so that handle must not be polled or completed
 * afterwards.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomUpdatePowerLevelsForUsers5 {
    object LambdaClass : Lambda<Unit>(1), (Long) -> Unit {
        override fun invoke(future: Long) = UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_void(future)
    }

    val lambda = LambdaClass
}
