/*
 * Signature through which native code passes a recovery-progress buffer to Kotlin.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0 : Callback {
    /**
     * The parameter named status is the payload; uniffiCallStatus is the call's own status.
     */
    fun callback(
        uniffiHandle: Long,
        status: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
