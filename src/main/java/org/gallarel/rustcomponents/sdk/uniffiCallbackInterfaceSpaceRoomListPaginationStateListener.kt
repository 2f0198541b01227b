/*
 * Carries pagination-state changes of a space room list from Rust to a registered Kotlin listener.
 * register passes a vtable of free, clone and onUpdate objects to the native library, after which
 * Rust calls them with integer handles. Each handle maps to a listener in the converter's
 * handleMap; onUpdate looks the listener up, lifts the state buffer and calls it, while free and
 * clone remove or duplicate handle entries.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState

internal object uniffiCallbackInterfaceSpaceRoomListPaginationStateListener {
    internal var vtable =
        UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistpaginationstatelistener(this@uniffiCallbackInterfaceSpaceRoomListPaginationStateListener.vtable)
    }

    internal object onUpdate : UniffiCallbackInterfaceSpaceRoomListPaginationStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            paginationState: uniffi.matrix_sdk_ui.RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // This lookup sits outside the try block, so anything it throws is not written into
            // uniffiCallStatus.
            val uniffiObj =
                FfiConverterTypeSpaceRoomListPaginationStateListener.handleMap.get(
                    uniffiHandle,
                )
            // The buffer type and its converter come from the uniffi.matrix_sdk_ui package, not
            // from this one.
            val makeCall = { -> uniffiObj.`onUpdate`(FfiConverterTypeSpaceRoomListPaginationState.lift(paginationState)) }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSpaceRoomListPaginationStateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long = FfiConverterTypeSpaceRoomListPaginationStateListener.handleMap.clone(handle)
    }
}
