/*
 * Signature that delivers a buffer of space filter updates to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0 : Callback {
    /**
     * The updates arrive as one lowered buffer per call, with failures reported in the status.
     */
    fun callback(
        uniffiHandle: Long,
        filterUpdates: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
