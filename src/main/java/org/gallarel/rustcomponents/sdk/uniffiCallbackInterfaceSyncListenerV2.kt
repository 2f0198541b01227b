/*
 * Dispatches native sync responses to Kotlin SyncListenerV2 implementations held by Long handle in
 * FfiConverterTypeSyncListenerV2.handleMap. The vtable pairs the free and clone handle operations
 * with onUpdate, and register passes it to the native init function. onUpdate lifts the response
 * buffer and hands the value to the looked-up listener. Any Exception from lifting or from the
 * listener is reported to the caller as a stack-trace string with a status code.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback VTable for SyncListenerV2
internal object uniffiCallbackInterfaceSyncListenerV2 {
    /**
     * Declared as var, so assigning a new vtable before register changes what gets passed to the
     * library.
     */
    internal var vtable = UniffiVTableCallbackInterfaceSyncListenerV2.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onUpdate,
    )

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(
            handle: Long,
        ) {
            FfiConverterTypeSyncListenerV2.handleMap.remove(handle)
        }
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(
            InternalException::class,
        )
        override fun callback(
            handle: Long,
        ): Long {
            return FfiConverterTypeSyncListenerV2.handleMap.clone(handle)
        }
    }

    object onUpdate : UniffiCallbackInterfaceSyncListenerV2Method0 {
        override fun callback(
            uniffiHandle: Long,
            response: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // This is not guarded by the try below, so a failing lookup is not reported through
            // uniffiCallStatus.
            val uniffiObj = FfiConverterTypeSyncListenerV2.handleMap.get(uniffiHandle)
            // The response is lifted inside the lambda, so a malformed buffer ends up in the catch
            // block.
            val makeCall = { ->
                uniffiObj.`onUpdate`(
                    FfiConverterTypeSyncResponseV2.lift(response),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    // A throwing stackTraceToString falls back to an empty error message.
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
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_synclistenerv2(vtable)
    }
}
