/*
 * Connects a Kotlin listener for space room-list entry updates to Rust through a vtable of three
 * callback objects, which register hands to the native library; Rust can only call back after
 * that. Every callback receives an integer handle that is resolved in the listener converter's
 * handleMap: free removes it, clone issues another handle through that map, and onUpdate decodes
 * the incoming buffer and invokes the listener.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSpaceRoomListEntriesListener {
    /**
     * The struct's slots are filled in the order free, clone, onUpdate, and holding it in this
     * object keeps the callback objects referenced while native code may call them.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistentrieslistener(this@uniffiCallbackInterfaceSpaceRoomListEntriesListener.vtable)
    }

    internal object onUpdate : UniffiCallbackInterfaceSpaceRoomListEntriesListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            rooms: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeSpaceRoomListEntriesListener.handleMap.get(
                    uniffiHandle,
                )
            val makeCall = { -> uniffiObj.`onUpdate`(FfiConverterSequenceTypeRoomListEntriesUpdate.lift(rooms)) }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    // If formatting the trace itself throws, an empty message is sent instead, so
                    // the failure is still reported.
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
            FfiConverterTypeSpaceRoomListEntriesListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long = FfiConverterTypeSpaceRoomListEntriesListener.handleMap.clone(handle)
    }
}
