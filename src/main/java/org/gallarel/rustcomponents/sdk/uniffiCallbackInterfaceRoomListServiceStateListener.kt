/*
 * Routes room list service state updates from Rust to a registered Kotlin listener. Each listener
 * lives in the converter's handleMap under a Long handle. onUpdate resolves the handle, lifts the
 * state buffer and invokes the listener. uniffiFree and uniffiClone remove or copy map entries
 * when Rust drops or duplicates its reference, and register passes the assembled vtable to the
 * library.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

// The callback methods for callback interface RoomListServiceStateListener
internal object uniffiCallbackInterfaceRoomListServiceStateListener {
    internal object onUpdate : UniffiCallbackInterfaceRoomListServiceStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            state: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeRoomListServiceStateListener.handleMap.get(uniffiHandle)
            val makeCall = { -> uniffiObj.onUpdate(
                FfiConverterTypeRoomListServiceState.lift(state),
            )
            }
            val writeReturn = { _: Unit -> }
            // Only Exception is caught, so an Error thrown by the listener is not turned into a
            // call status.
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report an unexpected error to the Rust side, carrying the stack trace
                var err = ""
                try {
                    err = e.stackTraceToString()
                } catch (t: Throwable) {
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomListServiceStateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRoomListServiceStateListener.handleMap.clone(handle)
        }
    }

    /**
     * The arguments are positional, so their order has to match the parameters of the
     * UniffiByValue constructor.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceRoomListServiceStateListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicestatelistener(vtable)
    }
}
