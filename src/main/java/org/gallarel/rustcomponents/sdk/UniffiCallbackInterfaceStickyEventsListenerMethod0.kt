/*
 * Signature that delivers one sticky-events update buffer to a Kotlin listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceStickyEventsListenerMethod0 : Callback {
    /**
     * uniffiHandle selects the listener, and failures go into uniffiCallStatus.
     */
    fun callback(
        uniffiHandle: Long,
        update: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
