/*
 * Forwards updates about a space in a space room list from Rust to a Kotlin listener. After
 * register gives the native library a vtable of three callback objects, Rust invokes them with
 * handles that index the converter's handleMap. onUpdate resolves the listener and passes it the
 * lifted space value, while free and clone delete or copy handle entries as Rust asks.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSpaceRoomListSpaceListener {
    internal var vtable =
        UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistspacelistener(this@uniffiCallbackInterfaceSpaceRoomListSpaceListener.vtable)
    }

    internal object onUpdate : UniffiCallbackInterfaceSpaceRoomListSpaceListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            space: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeSpaceRoomListSpaceListener.handleMap.get(
                    uniffiHandle,
                )
            val makeCall = { -> uniffiObj.`onUpdate`(FfiConverterOptionalTypeSpaceRoom.lift(space)) }
            val writeReturn = { _: Unit -> Unit }
            try {
                // writeReturn discards the Unit result, so a successful call leaves
                // uniffiCallStatus as Rust set it.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    // A failure while formatting the trace falls back to an empty message rather
                    // than escaping to native code.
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
            FfiConverterTypeSpaceRoomListSpaceListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long = FfiConverterTypeSpaceRoomListSpaceListener.handleMap.clone(handle)
    }
}
