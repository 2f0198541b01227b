/*
 * Lets Rust code call a Kotlin SendQueueRoomErrorListener through a table of callbacks. register
 * hands vtable to the native library, and Rust then calls onError, uniffiClone or uniffiFree with
 * a Long handle. Each callback finds the Kotlin listener in the converter's shared handleMap, and
 * uniffiFree removes it from there.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSendQueueRoomErrorListener {
    internal object onError : UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomId: RustBuffer.ByValue,
            error: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSendQueueRoomErrorListener.handleMap.get(uniffiHandle)
            // The room id and error arrive as Rust buffers and are lifted inside makeCall, so a
            // failure while lifting is caught below just like one thrown by the listener.
            val makeCall = { uniffiObj.onError(roomId = FfiConverterString.lift(roomId), error = FfiConverterTypeClientError.lift(error)) }
            // onError returns Unit, so nothing is written to uniffiOutReturn.
            val writeReturn = { _: Unit -> }

            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure back to Rust as an unexpected error carrying the stack trace
                val err = try {
                    // If building the stack trace itself throws, an empty message is sent instead.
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
            FfiConverterTypeSendQueueRoomErrorListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeSendQueueRoomErrorListener.handleMap.clone(handle)
    }

    /**
     * The arguments go to the native table by position, so the order free, clone, onError must
     * stay as it is.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceSendQueueRoomErrorListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onError,
        )

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomerrorlistener(vtable)
    }
}
