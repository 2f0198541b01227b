/*
 * Bridges Rust calls for room state event listeners back to Kotlin objects. Rust holds only a Long
 * handle, and handleMap turns it back into the registered listener. onUpdate lifts the serialized
 * event list and calls that listener, while uniffiClone and uniffiFree add and drop handles in the
 * same map. register hands Rust the vtable of these three entry points, so it must run before Rust
 * can call any of them.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceRoomStateEventsListener {
    internal object onUpdate : UniffiCallbackInterfaceRoomStateEventsListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            events: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup runs outside the try below, so only failures during lifting, the listener
            // call or writeReturn are turned into a call status.
            val uniffiObj = FfiConverterTypeRoomStateEventsListener.handleMap.get(uniffiHandle)
            val makeCall =
                @Suppress("UNUSED_ANONYMOUS_FUNCTION")
                {
                    uniffiObj.onUpdate(
                        FfiConverterSequenceTypeRoomStateEvent.lift(events),
                    )
                }
            val writeReturn =
                @Suppress("UNUSED_ANONYMOUS_FUNCTION")
                { _: Unit ->
                    // Unit type, nothing to do
                    Unit
                }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                var err = ""
                // This is guarded separately so that a failure while formatting the trace still
                // leaves the status code and error buffer set.
                try {
                    err = e.stackTraceToString()
                } catch (_: Throwable) {
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRoomStateEventsListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeRoomStateEventsListener.handleMap.clone(handle)
    }

    internal var vtable =
        UniffiVTableCallbackInterfaceRoomStateEventsListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomstateeventslistener(vtable)
    }
}
