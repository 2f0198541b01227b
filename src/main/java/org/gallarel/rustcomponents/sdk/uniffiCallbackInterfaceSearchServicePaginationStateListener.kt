/*
 * Routes Rust's search service pagination state notifications to the Kotlin listener stored under
 * a Long handle in handleMap. onUpdate decodes one pagination state from a buffer and passes it
 * on. uniffiClone and uniffiFree add and remove handles in that shared map. The vtable built from
 * these objects reaches Rust only once register runs.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer
import uniffi.matrix_sdk_ui.FfiConverterTypeSearchServicePaginationState

internal object uniffiCallbackInterfaceSearchServicePaginationStateListener {
    internal object onUpdate : UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            paginationState: uniffi.matrix_sdk_ui.RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeSearchServicePaginationStateListener.handleMap.get(uniffiHandle)
            val makeCall =
                @Suppress("UNUSED_ANONYMOUS_FUNCTION")
                {
                    uniffiObj.onUpdate(
                        FfiConverterTypeSearchServicePaginationState.lift(paginationState),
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
            FfiConverterTypeSearchServicePaginationStateListener.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long = FfiConverterTypeSearchServicePaginationStateListener.handleMap.clone(handle)
    }

    /**
     * The arguments are positional, so free, clone and onUpdate must stay in the order the vtable
     * structure's constructor expects.
     */
    internal var vtable =
        UniffiVTableCallbackInterfaceSearchServicePaginationStateListener.UniffiByValue(
            uniffiFree,
            uniffiClone,
            onUpdate,
        )

    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchservicepaginationstatelistener(vtable)
    }
}
