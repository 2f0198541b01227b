/*
 * Signature that passes a buffer of state events to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceRoomStateEventsListenerMethod0 : Callback {
    /**
     * Any failure is written into uniffiCallStatus for native code to read.
     */
    fun callback(
        uniffiHandle: Long,
        events: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
