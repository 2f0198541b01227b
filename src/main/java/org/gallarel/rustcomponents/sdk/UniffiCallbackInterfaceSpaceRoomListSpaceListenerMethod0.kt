/*
 * Signature that delivers one space buffer to a space room list listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSpaceRoomListSpaceListenerMethod0 : Callback {
    /**
     * uniffiHandle selects the listener, and failures go into uniffiCallStatus.
     */
    fun callback(
        uniffiHandle: Long,
        space: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
