/*
 * Signature that passes a search pagination state, in the ui-package buffer type, to Kotlin.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.Pointer

public interface UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0 : Callback {
    /**
     * That buffer type matches what the threadlistservice and spaceroomlist pagination_state
     * functions return.
     */
    fun callback(
        uniffiHandle: Long,
        paginationState: uniffi.matrix_sdk_ui.RustBuffer.ByValue,
        uniffiOutReturn: Pointer,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
