/*
 * Delivers native notifications to Kotlin SyncNotificationListener objects registered by Long
 * handle in FfiConverterTypeSyncNotificationListener.handleMap. register hands the native library
 * a vtable of free, clone and onNotification callbacks. onNotification takes two buffers, a
 * notification item and a room id string. It lifts both and passes them to the listener in that
 * order. Exceptions raised while lifting or inside the listener set an error code and a
 * stack-trace message on the call status.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Pointer

// Callback VTable for SyncNotificationListener
internal object uniffiCallbackInterfaceSyncNotificationListener {
    internal var vtable = UniffiVTableCallbackInterfaceSyncNotificationListener.UniffiByValue(
        uniffiFree,
        uniffiClone,
        onNotification,
    )

    object uniffiFree : UniffiCallbackInterfaceFree {
        override fun callback(
            handle: Long,
        ) {
            // Releases the handle; after this, get with the same handle finds no entry.
            FfiConverterTypeSyncNotificationListener.handleMap.remove(handle)
        }
    }

    object uniffiClone : UniffiCallbackInterfaceClone {
        @Throws(
            InternalException::class,
        )
        override fun callback(
            handle: Long,
        ): Long {
            return FfiConverterTypeSyncNotificationListener.handleMap.clone(handle)
        }
    }

    object onNotification : UniffiCallbackInterfaceSyncNotificationListenerMethod0 {
        override fun callback(
            uniffiHandle: Long,
            notification: RustBuffer.ByValue,
            roomId: RustBuffer.ByValue,
            uniffiOutReturn: Pointer,
            uniffiCallStatus: UniffiRustCallStatus,
        ) {
            // The lookup is outside the try, so a failure to find the listener escapes the
            // callback instead of setting the status.
            val uniffiObj = FfiConverterTypeSyncNotificationListener.handleMap.get(uniffiHandle)
            // The arguments are lifted in declaration order inside the lambda, so a failure on
            // either buffer becomes an error status.
            val makeCall = { ->
                uniffiObj.`onNotification`(
                    FfiConverterTypeNotificationItem.lift(notification),
                    FfiConverterString.lift(roomId),
                )
            }
            val writeReturn = { _: Unit -> Unit }
            try {
                // Only Exception is caught; Errors pass through unreported.
                writeReturn(makeCall())
            } catch (e: Exception) {
                // Report the failure to Rust as an unexpected error carrying the stack trace
                val err = try {
                    e.stackTraceToString()
                } catch (ignored: Throwable) {
                    ""
                }
                uniffiCallStatus.code = 2
                // The trace text is lowered into a buffer, and the native side reads the message
                // from it.
                uniffiCallStatus.error_buf = FfiConverterString.lower(err)
            }
        }
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncnotificationlistener(vtable)
    }
}
