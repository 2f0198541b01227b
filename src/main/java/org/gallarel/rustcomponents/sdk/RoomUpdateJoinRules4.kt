/*
 * Completes a native future that produces no value, passing the call status object for the native
 * side to fill in.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomUpdateJoinRules4 {
    object LambdaClass : Lambda<Unit>(2), (Long, UniffiRustCallStatus) -> Unit {
        override fun invoke(future: Long, status: UniffiRustCallStatus) =
            UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_complete_void(future, status)
    }

    val lambda = LambdaClass
}
