/*
 * Delivers batches of joined-space list updates from the Rust space service to a Kotlin listener.
 * register must hand the vtable of free, clone and onUpdate objects to the native library before
 * any callback can arrive. Rust identifies the listener by a handle in the converter's handleMap:
 * onUpdate looks it up, lifts the buffer into a sequence of SpaceListUpdate values and calls the
 * listener once with the whole sequence.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSpaceServiceJoinedSpacesListener {
    internal var vtable =
        UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicejoinedspaceslistener(this@uniffiCallbackInterfaceSpaceServiceJoinedSpacesListener.vtable)
    }

    internal object onUpdate : UniffiCallbackInterfaceSpaceServiceJoinedSpacesListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            roomUpdates: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj =
                FfiConverterTypeSpaceServiceJoinedSpacesListener.handleMap.get(
                    uniffiHandle,
                )
            val makeCall = { -> uniffiObj.`onUpdate`(FfiConverterSequenceTypeSpaceListUpdate.lift(roomUpdates)) }
            val writeReturn = { _: Unit -> Unit }
            // Only Exception subclasses are caught; other Throwables, such as Errors, are not
            // reported through uniffiCallStatus.
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    e.stackTraceToString()
                } catch (t: Throwable) {
                    ""
                }
                // The trace text goes back to Rust as a lowered string in error_buf, alongside the
                // status code.
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeSpaceServiceJoinedSpacesListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(InternalException::class)
        override fun callback(handle: Long): Long = FfiConverterTypeSpaceServiceJoinedSpacesListener.handleMap.clone(handle)
    }
}
