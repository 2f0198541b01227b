/*
 * Connects native callers to Kotlin StickyEventsListener instances that are stored by Long handle
 * in FfiConverterTypeStickyEventsListener.handleMap. register installs the vtable of free, clone
 * and onUpdate callbacks through the native library. When native code invokes onUpdate with a
 * handle, the listener is fetched and the buffer is lifted into a sticky-events update. The
 * listener is then called. Exceptions are caught and become an error code with a stack-trace
 * string.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback VTable for StickyEventsListener
internal object uniffiCallbackInterfaceStickyEventsListener {
    internal var vtable = UniffiVTableCallbackInterfaceStickyEventsListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(
            handle: Long,
        ) {
            // Drops the handle's entry, so later lookups with this handle go through handleMap.get
            // with no entry.
            FfiConverterTypeStickyEventsListener.handleMap.remove(handle)
        }
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(
            InternalException::class,
        )
        override fun callback(
            handle: Long,
        ): Long {
            // Returns the new handle that handleMap.clone produces for the same listener.
            return FfiConverterTypeStickyEventsListener.handleMap.clone(handle)
        }
    }

    object onUpdate : UniffiCallbackInterfaceStickyEventsListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            update: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // This runs before the try, so a lookup failure escapes the callback instead of
            // setting the status.
            val uniffiObj = FfiConverterTypeStickyEventsListener.handleMap.get(uniffiHandle)
            val makeCall = { ->
                uniffiObj.`onUpdate`(
                    FfiConverterTypeStickyEventsUpdate.lift(update),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                // The listener returns Unit, so writeReturn discards it and nothing is written to
                // uniffiOutReturn.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    e.stackTraceToString()
                } catch (ignored: Throwable) {
                    ""
                }
                // Set only on the failure path; a successful call leaves the status fields as they
                // were passed in.
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_stickyeventslistener(vtable)
    }
}
