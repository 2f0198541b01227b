/*
 * Signature that reports a room's send-queue update as two buffers, roomId and update.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0 : Callback {
    /**
     * roomId comes first, then the update, then the out-return and the status.
     */
    fun callback(
        uniffiHandle: Long,
        roomId: RustBuffer.ByValue,
        update: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
