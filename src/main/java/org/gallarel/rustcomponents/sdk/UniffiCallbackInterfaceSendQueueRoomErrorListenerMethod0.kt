/*
 * Signature that reports a room's send-queue error as two buffers, roomId and error.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0 : Callback {
    /**
     * Both buffers come before the out-return pointer and the status.
     */
    fun callback(
        uniffiHandle: Long,
        roomId: RustBuffer.ByValue,
        error: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
