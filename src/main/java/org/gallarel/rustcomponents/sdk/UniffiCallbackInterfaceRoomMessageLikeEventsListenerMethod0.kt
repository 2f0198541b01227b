/*
 * Signature that passes one message-like event buffer to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceRoomMessageLikeEventsListenerMethod0 : Callback {
    /**
     * uniffiHandle selects the listener, and the event arrives lowered.
     */
    fun callback(
        uniffiHandle: Long,
        event: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
