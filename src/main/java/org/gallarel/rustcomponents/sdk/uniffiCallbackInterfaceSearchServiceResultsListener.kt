/*
 * Delivers search result updates from Rust to a Kotlin listener found by its Long handle in
 * handleMap. onUpdate lifts the buffer into a sequence of updates and passes the whole batch in a
 * single call. Failures go back to Rust through uniffiCallStatus rather than as thrown exceptions.
 * uniffiClone and uniffiFree manage handles in the same map, and register passes the resulting
 * vtable to Rust.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

internal object uniffiCallbackInterfaceSearchServiceResultsListener {
    internal object onUpdate : UniffiCallbackInterfaceSearchServiceResultsListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            updates: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSearchServiceResultsListener.handleMap.get(uniffiHandle)
            val makeCall =
                @Suppress("UNUSED_ANONYMOUS_FUNCTION")
                {
                    uniffiObj.onUpdate(
                        FfiConverterSequenceTypeSearchServiceResultsUpdate.lift(updates),
                    )
                }
            // The listener returns Unit, so writeReturn leaves uniffiOutReturn untouched and
            // nothing is written back to Rust on success.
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
        /**
         * Rust reaches this through the vtable's free slot to drop the map entry for a handle it
         * no longer needs.
         */
        override fun callback(handle: Long) {
            FfiConverterTypeSearchServiceResultsListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeSearchServiceResultsListener.handleMap.clone(handle)
    }

    internal var vtable =
        UniffiVTableCallbackInterfaceSearchServiceResultsListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchserviceresultslistener(vtable)
    }
}
