/*
 * Lets Rust deliver send-queue updates to a Kotlin SendQueueRoomUpdateListener. register hands
 * vtable to the native library, and from then on Rust calls onUpdate, uniffiClone or uniffiFree
 * with a Long handle. Each callback looks the listener up in the converter's shared handleMap, and
 * uniffiFree removes that entry. Errors raised by the listener are reported back through
 * uniffiCallStatus rather than thrown across the native boundary.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSendQueueRoomUpdateListener {
    internal object onUpdate : UniffiCallbackInterfaceSendQueueRoomUpdateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomId: RustBuffer.ByValue,
            update: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSendQueueRoomUpdateListener.handleMap.get(uniffiHandle)
            // Lifting the room id and RoomSendQueueUpdate happens inside makeCall, so a decoding
            // failure reaches the same catch block as a listener exception.
            val makeCall = { uniffiObj.onUpdate(roomId = FfiConverterString.lift(roomId), update = FfiConverterTypeRoomSendQueueUpdate.lift(update)) }
            // The listener returns nothing, so uniffiOutReturn is left untouched.
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure back to Rust as an unexpected error carrying the stack trace
                val err = try {
                    // Falls back to an empty message if producing the stack trace throws.
                    e.stackTraceToString()
                } catch (_: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSendQueueRoomUpdateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long =
            FfiConverterTypeSendQueueRoomUpdateListener.handleMap.clone(handle)
    }

    /**
     * The table is built by position: free, then clone, then onUpdate.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomupdatelistener(vtable)
    }
}
