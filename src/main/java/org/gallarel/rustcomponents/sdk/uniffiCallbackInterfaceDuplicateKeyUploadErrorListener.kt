/*
 * Lets Rust report a duplicate-key upload error to a Kotlin listener stored in a handle map.
 * register gives the native library a vtable with free, clone and onDuplicateKeyUploadError. On a
 * call, the handle picks the listener and the message buffer is lifted into a Kotlin String and
 * passed to it. A thrown exception becomes a failure status with its stack trace. Rust manages the
 * listener's lifetime through the clone and free entries, which act on the same map.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

/**
 * The VTable for callback interfaces.
 */
internal object uniffiCallbackInterfaceDuplicateKeyUploadErrorListener {
    // Registers the foreign callback with the Rust side.
    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_duplicatekeyuploaderrorlistener(vtable)
    }

    internal var vtable = UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onDuplicateKeyUploadError,
    )
    internal object onDuplicateKeyUploadError: UniffiCallbackInterfaceDuplicateKeyUploadErrorListenerMethod0 { override fun callback(
            `uniffiHandle`: Long,
            `message`: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup is outside the try, so an exception thrown by handleMap.get is not turned
            // into a call status here.
            val uniffiObj = FfiConverterTypeDuplicateKeyUploadErrorListener.handleMap.get(`uniffiHandle`)
            // The message is lifted inside this lambda, so a decoding error is caught and reported
            // in the same way as a listener exception.
            val makeCall = { ->
                uniffiObj.onDuplicateKeyUploadError(
                    FfiConverterString.lift(`message`),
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
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        } }

    internal object uniffiClone: UniffiCallbackInterfaceClone { override fun callback(handle: Long): Long {
        // Rust calls this when it copies its reference, and it uses the returned handle for the
        // copy.
        return FfiConverterTypeDuplicateKeyUploadErrorListener.handleMap.clone(handle)
    } }

    internal object uniffiFree: UniffiCallbackInterfaceFree { override fun callback(handle: Long) {
        FfiConverterTypeDuplicateKeyUploadErrorListener.handleMap.remove(handle)
    } }
}
