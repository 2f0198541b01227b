/*
 * Signature that delivers a buffer of search result updates to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSearchServiceResultsListenerMethod0 : Callback {
    /**
     * uniffiHandle selects the listener, and failures go into uniffiCallStatus.
     */
    fun callback(
        uniffiHandle: Long,
        updates: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
