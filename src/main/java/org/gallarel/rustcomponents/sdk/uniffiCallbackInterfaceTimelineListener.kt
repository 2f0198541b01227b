/*
 * Bridges native calls into Kotlin TimelineListener objects. The native side holds only a Long
 * handle, which each callback resolves through FfiConverterTypeTimelineListener.handleMap.
 * register passes the vtable of the three callbacks to the library; the native side can reach no
 * listener through these callbacks before that.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceTimelineListener {
    internal object onUpdate: UniffiCallbackInterfaceTimelineListenerMethod0 {
        override fun callback(uniffiHandle: Long, diff: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus) {
            // Finds the listener by handle. The diff buffer is lifted inside makeCall, so lifting
            // and the listener call both run within uniffiTraitInterfaceCall, which receives
            // uniffiCallStatus.
            val uniffiObj = FfiConverterTypeTimelineListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onUpdate`(FfiConverterSequenceTypeTimelineDiff.lift(diff))
            }
            // onUpdate returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> Unit }
            uniffiTraitInterfaceCall(uniffiCallStatus, makeCall, writeReturn)
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            // Drops the map entry for this handle once the native side releases it; any later
            // lookup of that handle in this map then fails.
            FfiConverterTypeTimelineListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone: UniffiCallbackInterfaceClone {
        /**
         * Gives the native side a second handle to the same listener, to be released later through
         * uniffiFree.
         */
        override fun callback(handle: Long): Long = FfiConverterTypeTimelineListener.handleMap.clone(handle)
    }

    internal var vtable = UniffiVTableCallbackInterfaceTimelineListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    /**
     * The vtable is handed over by value.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(vtable)
    }
}
