/*
 * Signature that reports a QR-login progress state, as one buffer, to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceGeneratedQrLoginProgressListenerMethod0 : Callback {
    /**
     * Arguments arrive in this order: handle, payload, out-return, status.
     */
    fun callback(
        uniffiHandle: Long,
        state: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
