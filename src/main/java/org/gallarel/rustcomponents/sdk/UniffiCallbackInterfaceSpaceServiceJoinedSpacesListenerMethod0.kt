/*
 * Signature that delivers a buffer of joined-space room updates to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSpaceServiceJoinedSpacesListenerMethod0 : Callback {
    /**
     * The updates arrive as one lowered buffer per call, with failures reported in the status.
     */
    fun callback(
        uniffiHandle: Long,
        roomUpdates: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
