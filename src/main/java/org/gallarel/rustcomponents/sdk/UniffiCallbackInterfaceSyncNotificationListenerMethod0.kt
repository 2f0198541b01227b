/*
 * Signature that delivers a notification and its roomId to a Kotlin listener as two buffers.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSyncNotificationListenerMethod0 : Callback {
    /**
     * The notification comes before the roomId, and both come before the out-return and the
     * status.
     */
    fun callback(
        uniffiHandle: Long,
        notification: RustBuffer.ByValue,
        roomId: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
