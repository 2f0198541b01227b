/*
 * Turns a matrix_sdk_base RustBuffer into an EncryptionState by passing it to
 * FfiConverterTypeEncryptionState.lift and returning the result.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_base.EncryptionState
import uniffi.matrix_sdk_base.FfiConverterTypeEncryptionState

internal object RoomLatestEncryptionStateLift : `Function1`<uniffi.matrix_sdk_base.RustBuffer.ByValue, EncryptionState> {
    override fun invoke(it: uniffi.matrix_sdk_base.RustBuffer.ByValue) =
        FfiConverterTypeEncryptionState.lift(it)
}
