/*
 * Releases an i8 Rust future by passing its handle to the native free function.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1

internal object ToggleReactionFree: Function1<Long, Unit> {
    override fun invoke(future: Long) {
        UniffiLib.INSTANCE.ffi_matrix_sdk_ffi_rust_future_free_i8(future)
    }
}
