/*
 * Asynchronous callback signature: the Kotlin side answers later through uniffiFutureCallback,
 * tagged with uniffiCallbackData.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback

internal interface UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0 : Callback {
    /**
     * It fills uniffiOutDroppedCallback so that native code can cancel the pending coroutine.
     */
    fun callback(
        uniffiHandle: Long,
        capabilities: RustBuffer.ByValue,
        uniffiFutureCallback: UniffiForeignFutureCompleteRustBuffer,
        uniffiCallbackData: Long,
        uniffiOutDroppedCallback: UniffiForeignFutureDroppedCallbackStruct,
    )
}
