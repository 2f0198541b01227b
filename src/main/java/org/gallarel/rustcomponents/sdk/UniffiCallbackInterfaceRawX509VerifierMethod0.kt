/*
 * Signature for a Kotlin verifier that checks a signature against a message.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.ptr.ByteByReference

public interface UniffiCallbackInterfaceRawX509VerifierMethod0 : Callback {
    /**
     * sig is a crypto-package buffer, and the Byte answer goes through ByteByReference, the same
     * width that verify returns.
     */
    fun callback(
        uniffiHandle: Long,
        message: RustBuffer.ByValue,
        sig: uniffi.matrix_sdk_crypto.RustBuffer.ByValue,
        uniffiOutReturn: ByteByReference,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
