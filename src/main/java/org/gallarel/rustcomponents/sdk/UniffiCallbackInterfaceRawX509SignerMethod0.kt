/*
 * Signature for a Kotlin signer that is asked to sign one message buffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback

public interface UniffiCallbackInterfaceRawX509SignerMethod0 : Callback {
    /**
     * The answer goes into a crypto-package RustBuffer, the type rawx509signer_sign returns.
     */
    fun callback(
        uniffiHandle: Long,
        message: RustBuffer.ByValue,
        uniffiOutReturn: uniffi.matrix_sdk_crypto.RustBuffer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
