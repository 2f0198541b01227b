/*
 * Bridges Rust calls to a Kotlin WidgetCapabilitiesProvider. register passes the native library a
 * vtable of free, clone and acquireCapabilities callbacks, and each callback finds its Kotlin
 * object by handle in the converter's handleMap. acquireCapabilities runs the suspend method on a
 * coroutine and reports either the lowered result or an error status through Rust's future
 * callback. register must run before Rust can reach any of these callbacks.
 */
package org.gallarel.rustcomponents.sdk

import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

// The ffiObject callback handler class for UniffiCallbackInterfaceWidgetCapabilitiesProvider.
internal object uniffiCallbackInterfaceWidgetCapabilitiesProvider {
    // Registers the foreign callback with the Rust side.
    internal fun `register`(lib: UniffiLib) {
        lib.`uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider`(`vtable`)
    }

    internal object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(`handle`: Long) {
            // Runs when Rust drops its reference, and removing the handle's entry releases the
            // Kotlin object behind it.
            FfiConverterTypeWidgetCapabilitiesProvider.handleMap.remove(handle)
        }
    }

    internal object uniffiClone : UniffiCallbackInterfaceClone {
        override fun callback(`handle`: Long): Long {
            // Gives Rust a new handle to the same object, so each of its references can be freed
            // on its own.
            return FfiConverterTypeWidgetCapabilitiesProvider.handleMap.clone(handle)
        }
    }

    /**
     * Entries are positional and must keep the native layout: free, then clone, then the method.
     */
    internal var `vtable`: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider.UniffiByValue =
        UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider.UniffiByValue(
            `uniffiFree`,
            `uniffiClone`,
            `acquireCapabilities`,
        )

    // Callback function to execute a uniffi method.
    internal object acquireCapabilities : UniffiCallbackInterfaceWidgetCapabilitiesProviderMethod0 {
        override fun callback(
            `uniffiHandle`: Long,
            `capabilities`: RustBuffer.ByValue,
            `uniffiFutureCallback`: UniffiForeignFutureCompleteRustBuffer,
            `uniffiCallbackData`: Long,
            `uniffiOutDroppedCallback`: UniffiForeignFutureDroppedCallbackStruct,
        ) {
            val uniffiObj =
                FfiConverterTypeWidgetCapabilitiesProvider.handleMap.get(uniffiHandle)
            // The capabilities buffer is lifted inside the suspend block, so it is read only when
            // the coroutine runs.
            val makeCall = suspend {
                uniffiObj.`acquireCapabilities`(
                    FfiConverterTypeWidgetCapabilities.lift(capabilities),
                )
            }
            val uniffiHandleSuccess = { returnValue: WidgetCapabilities ->
                val uniffiResult =
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        FfiConverterTypeWidgetCapabilities.lower(returnValue),
                        UniffiRustCallStatus.ByValue(),
                    )
                uniffiResult.write()
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    uniffiResult,
                )
            }
            // A failure sends an empty buffer, so Rust reads only the status.
            val uniffiHandleError = { uniffiCallStatus: UniffiRustCallStatus.ByValue ->
                uniffiFutureCallback.callback(
                    uniffiCallbackData,
                    UniffiForeignFutureResultRustBuffer.UniffiByValue(
                        RustBuffer.ByValue(),
                        uniffiCallStatus,
                    ),
                )
            }
            // The callback returns at once and the result is delivered later through
            // uniffiFutureCallback.
            val job = GlobalScope.launch {
                val returnValue = try {
                    makeCall()
                } catch (e: kotlin.Exception) {
                    // Any exception becomes an unexpected-error status that carries its string,
                    // and return@launch skips the success path so the future completes once.
                    uniffiHandleError(UniffiRustCallStatus.create(UNIFFI_CALL_UNEXPECTED_ERROR, FfiConverterString.lower(e.toString())))
                    return@launch
                }
                uniffiHandleSuccess(returnValue)
            }
            // The job is stored under a handle that Rust gets back through the dropped callback
            // struct, so the job can be found if Rust drops the future.
            val uniffiForeignFuture = uniffiForeignFutureHandleMap.insert(job)
            uniffiOutDroppedCallback.uniffiSetValue(
                UniffiForeignFutureDroppedCallbackStruct(
                    uniffiForeignFuture,
                    uniffiForeignFutureDroppedCallbackImpl,
                ),
            )
        }
    }
}
