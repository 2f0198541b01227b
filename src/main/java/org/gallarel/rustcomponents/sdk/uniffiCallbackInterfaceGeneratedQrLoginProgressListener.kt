/*
 * Delivers QR-login progress states from Rust to a Kotlin listener stored in a handle map.
 * register passes a vtable of free, clone and onUpdate to the native library. On each update, the
 * handle selects the listener, the state buffer is lifted into a progress value, and the listener
 * is called. An exception does not propagate into native code; it is recorded as a failure status
 * whose error buffer holds the stack trace. Rust controls how long the listener lives through
 * clone and free.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

/**
 * The VTable for callback interfaces.
 */
internal object uniffiCallbackInterfaceGeneratedQrLoginProgressListener {
    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_generatedqrloginprogresslistener(vtable)
    }

    internal var vtable = UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )
    internal object onUpdate: UniffiCallbackInterfaceGeneratedQrLoginProgressListenerMethod0 { override fun callback(
            `uniffiHandle`: Long,
            `state`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The handle from Rust is the key. The listener is fetched before the try block, so
            // only the lift and the listener call are guarded.
            val uniffiObj = FfiConverterTypeGeneratedQrLoginProgressListener.handleMap.get(`uniffiHandle`)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeGeneratedQrLoginProgress.lift(`state`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure back to Rust as an unexpected error carrying the stack trace
                var err = ""
                try {
                    err = e.stackTraceToString()
                } catch (_: Throwable) {
                }
                uniffiCallStatus.code = 2
                // The trace is lowered into a Rust buffer so that the error text can be read on
                // the Rust side.
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        } }

    internal object uniffiClone: UniffiCallbackInterfaceClone { override fun callback(handle: Long): Long {
        return FfiConverterTypeGeneratedQrLoginProgressListener.handleMap.clone(handle)
    } }

    internal object uniffiFree: UniffiCallbackInterfaceFree { override fun callback(handle: Long) {
        // This removes the map entry for this handle, and it is the same map that clone and
        // onUpdate use.
        FfiConverterTypeGeneratedQrLoginProgressListener.handleMap.remove(handle)
    } }
}
