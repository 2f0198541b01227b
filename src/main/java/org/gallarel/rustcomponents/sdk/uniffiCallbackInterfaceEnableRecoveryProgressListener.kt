/*
 * Passes progress updates for enabling recovery from Rust to a Kotlin listener stored in a handle
 * map. register hands the native library a vtable made of free, clone and onUpdate, and Rust can
 * only call back after that. Each onUpdate finds the listener by handle, lifts the status buffer
 * into a progress value and delivers it. An exception is written into the call status as a stack
 * trace. Clone and free use the same map as the lookup.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

/**
 * The VTable for callback interfaces.
 */
internal object uniffiCallbackInterfaceEnableRecoveryProgressListener {
    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_enablerecoveryprogresslistener(vtable)
    }

    /**
     * This is a var, and its value is passed to the native library when register runs, so the
     * vtable should be in its final form before that call.
     */
    internal var vtable = UniffiVTableCallbackInterfaceEnableRecoveryProgressListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )
    internal object onUpdate: UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0 { override fun callback(
            `uniffiHandle`: Long,
            `status`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            val uniffiObj = FfiConverterTypeEnableRecoveryProgressListener.handleMap.get(`uniffiHandle`)
            val makeCall = { ->
                uniffiObj.onUpdate(
                    FfiConverterTypeEnableRecoveryProgress.lift(`status`),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                // There is no return value to pass on, so the only result Rust can see is the call
                // status, which changes only when something throws.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure back to Rust as an unexpected error carrying the stack trace
                var err = ""
                try {
                    err = e.stackTraceToString()
                } catch (_: Throwable) {
                }
                uniffiCallStatus.code = 2
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        } }

    internal object uniffiClone: UniffiCallbackInterfaceClone { override fun callback(handle: Long): Long {
        return FfiConverterTypeEnableRecoveryProgressListener.handleMap.clone(handle)
    } }

    internal object uniffiFree: UniffiCallbackInterfaceFree { override fun callback(handle: Long) {
        // Rust calls this when it drops a reference, and the entry removed here is the one that
        // onUpdate looks up for this handle.
        FfiConverterTypeEnableRecoveryProgressListener.handleMap.remove(handle)
    } }
}
