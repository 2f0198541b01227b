/*
 * Forwards send queue updates from Rust to the Kotlin listener registered under a Long handle in
 * handleMap. onUpdate lifts a single RoomSendQueueUpdate from the buffer and calls the listener,
 * and any Exception is reported back through the call status. uniffiClone and uniffiFree add and
 * drop handles in that map, and register passes the vtable of all three to Rust.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSendQueueListener {
    internal object onUpdate : UniffiCallbackInterfaceSendQueueListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            update: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSendQueueListener.handleMap.get(uniffiHandle)
            val makeCall =
                @Suppress("UNUSED_ANONYMOUS_FUNCTION")
                {
                    uniffiObj.onUpdate(
                        FfiConverterTypeRoomSendQueueUpdate.lift(update),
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
            FfiConverterTypeSendQueueListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        /**
         * Rust receives the handle that handleMap.clone returns for the existing one.
         */
        override fun callback(handle: Long): Long = FfiConverterTypeSendQueueListener.handleMap.clone(handle)
    }

    /**
     * Keeping this in a field of the singleton keeps the JNA structure and the callback objects it
     * points to strongly reachable while native code may call them.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceSendQueueListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueuelistener(vtable)
    }
}
