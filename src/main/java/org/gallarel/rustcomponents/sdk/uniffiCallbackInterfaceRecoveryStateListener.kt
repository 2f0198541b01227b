/*
 * Lets native code deliver recovery state updates to a Kotlin listener stored under a Long handle
 * in FfiConverterTypeRecoveryStateListener.handleMap. The vtable carries free, clone and onUpdate.
 * onUpdate lifts the status buffer with FfiConverterTypeRecoveryState and calls the listener,
 * which has nothing to return.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRecoveryStateListener {
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRecoveryStateListener.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRecoveryStateListener.UniffiByValue(
        uniffiCallbackInterfaceRecoveryStateListener.uniffiFree,
        uniffiCallbackInterfaceRecoveryStateListener.uniffiClone,
        uniffiCallbackInterfaceRecoveryStateListener.onUpdate,
    )

    internal object onUpdate: UniffiCallbackInterfaceRecoveryStateListenerMethod0 {
        override fun callback(uniffiHandle: Long, status: RustBuffer.ByValue, uniffiOutReturn: Pointer, uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRecoveryStateListener.handleMap.get(uniffiHandle)
            val makeCall1 = { ->
                uniffiObj.`onUpdate`(FfiConverterTypeRecoveryState.lift(status)
                )
            }

            // The listener returns Unit, so the out pointer is left untouched and only
            // uniffiCallStatus reports the outcome.
            fun writeReturn1(value: Unit) {
                // no lower() required
            }
            uniffiTraitInterfaceCall(uniffiCallStatus,
                makeCall1,
                ::writeReturn1,
            )
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRecoveryStateListener.handleMap.remove(handle)
        }
    }

    /**
     * Native code reaches these callbacks only through the vtable that this call hands to the
     * library.
     */
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_recoverystatelistener(vtable)
    }
}
