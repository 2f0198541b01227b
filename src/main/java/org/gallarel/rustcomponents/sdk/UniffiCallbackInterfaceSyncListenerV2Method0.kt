/*
 * Signature that delivers one sync response buffer to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSyncListenerV2Method0 : Callback {
    /**
     * uniffiHandle selects the listener, and failures go into uniffiCallStatus.
     */
    fun callback(
        uniffiHandle: Long,
        response: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
