/*
 * Callback signature that carries one message buffer to a duplicate-key-upload error listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceDuplicateKeyUploadErrorListenerMethod0 : Callback {
    /**
     * uniffiHandle names the Kotlin listener, and the status receives any failure.
     */
    fun callback(
        uniffiHandle: Long,
        message: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
