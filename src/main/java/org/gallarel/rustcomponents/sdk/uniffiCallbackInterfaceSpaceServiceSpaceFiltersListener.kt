/*
 * Lets native code drive Kotlin SpaceServiceSpaceFiltersListener objects, which it refers to by
 * Long handles in FfiConverterTypeSpaceServiceSpaceFiltersListener.handleMap. register passes the
 * vtable of free, clone and onUpdate callbacks to the native library. Free and clone work on the
 * handle map alone. onUpdate finds the listener, decodes its buffer and calls it, and reports any
 * Exception through the call status.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback VTable for SpaceServiceSpaceFiltersListener
internal object uniffiCallbackInterfaceSpaceServiceSpaceFiltersListener {
    /**
     * The three objects are passed by position, so they must follow the constructor's order: free,
     * clone, then the method.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(
            handle: Long,
        ) {
            FfiConverterTypeSpaceServiceSpaceFiltersListener.handleMap.remove(handle)
        }
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(
            InternalException::class,
        )
        override fun callback(
            handle: Long,
        ): Long {
            return FfiConverterTypeSpaceServiceSpaceFiltersListener.handleMap.clone(handle)
        }
    }

    object onUpdate : UniffiCallbackInterfaceSpaceServiceSpaceFiltersListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            filterUpdates: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup sits outside the try block, so a failure here is not written into
            // uniffiCallStatus.
            val uniffiObj = FfiConverterTypeSpaceServiceSpaceFiltersListener.handleMap.get(uniffiHandle)
            // Decoding the buffer happens inside the lambda, so a failure in lift is reported like
            // a listener exception.
            val makeCall = { ->
                uniffiObj.`onUpdate`(
                    FfiConverterSequenceTypeSpaceFilterUpdate.lift(filterUpdates),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                // Only Exception is caught; an Error thrown by the listener propagates out of the
                // callback.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    // If building the trace throws, an empty string is lowered instead.
                    e.stackTraceToString()
                } catch (ignored: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicespacefilterslistener(vtable)
    }
}
