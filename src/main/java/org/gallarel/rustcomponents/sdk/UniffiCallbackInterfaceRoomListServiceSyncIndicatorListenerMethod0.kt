/*
 * Signature that delivers one sync-indicator buffer to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceRoomListServiceSyncIndicatorListenerMethod0 : Callback {
    /**
     * The payload comes first, then the out-return and the status, as in the other listener
     * callbacks.
     */
    fun callback(
        uniffiHandle: Long,
        syncIndicator: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
