/*
 * Signature through which native code sends a batch of timeline diffs as one buffer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceTimelineListenerMethod0 : Callback {
    /**
     * TimelineListener.onUpdate receives the same batch as a List<TimelineDiff>.
     */
    fun callback(
        uniffiHandle: Long,
        diff: RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
