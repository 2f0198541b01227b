/*
 * Signature that delivers a buffer of room entries to a space room list listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0 : Callback {
    /**
     * uniffiHandle selects the listener, and failures go into uniffiCallStatus.
     */
    fun callback(
        uniffiHandle: Long,
        rooms: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
