/*
 * Wraps a native notification client handle in a Kotlin object with explicit or automatic release.
 * Each method gets the handle through callWithHandle, which counts running calls so that the
 * native object is freed only after destroy has run and the last call has ended. The async methods
 * pass a future-creating call, plus poll, complete and free functions, to uniffiRustCallAsync,
 * then lift the resulting buffer. The synchronous methods run the call inside uniffiRustCall or
 * uniffiRustCallWithError and lift the returned value. A free action is also registered with
 * UniffiLib.CLEANER when a real handle is given.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

@Suppress("UNUSED_PARAMETER")
interface NotificationClientInterface {
    
    suspend fun `getNotification`(`roomId`: kotlin.String, `eventId`: kotlin.String): NotificationStatus
    
    suspend fun `getNotifications`(`requests`: List<NotificationItemsRequest>): Map<kotlin.String, BatchNotificationResult>
    
    fun `getRoom`(`roomId`: kotlin.String): Room?
    
    fun `timeouts`(): NotificationClientTimeouts
    
}

open class NotificationClient: Disposable, AutoCloseable, NotificationClientInterface
 {

    @Suppress("UNUSED_PARAMETER")
    /**
     * Creates an instance without a native handle. The only intended use case
     * for this is a temporarily uninitialized property with delegation, i.e.:
     * ```kotlin
     * val foo: Foo by lazy { bar() }
     * ```
     */
    constructor(noHandle: NoHandle) {
        // With handle 0 and no cleanable, destroy frees nothing, and any method call fails in
        // uniffiCloneHandle.
        this.handle = 0
        this.cleanable = null
    }

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Starts at 1 for the object's own reference. Each running call adds one, destroy removes the
    // own one, and reaching 0 frees the native object. Example: 1, then a call starts (2), destroy
    // runs mid-call (1), and the call ends (0), which cleans.
    private val callCounter: AtomicLong = AtomicLong(1)  

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // compareAndSet lets only the first destroy drop the own reference, so repeated destroy or
        // close calls never decrement twice.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // The increment is refused when the counter is already 0, meaning it was freed, or when it
        // would overflow past Long.MAX_VALUE.
        callCounter.getAndUpdate { c ->
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
            c + 1
        }

        try {
            // The block receives a cloned handle, not the stored one. The finally block drops the
            // count even if the block throws, and frees the object if destroy already ran.
            return block(this.uniffiCloneHandle())
        } finally {
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }


    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Handle 0 marks an object built with NoHandle.
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_notificationclient(handle, status).also {
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
            }

        }
    }

    // Asks the native side for a new handle to the same object and checks the call status. Objects
    // built with NoHandle are rejected here with InternalException.
    fun uniffiCloneHandle(): Long {
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        return UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_notificationclient(
                handle, status).also {
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    
    @Throws(ClientException::class) override suspend fun `getNotification`(`roomId`: kotlin.String, `eventId`: kotlin.String): NotificationStatus {
        // callWithHandle covers only the call that creates the future, so the counter drops back
        // before the future is polled. Native errors are turned into ClientException by its error
        // handler.
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_notification(
                    uniffiHandle,
                    FfiConverterString.lower(`roomId`),
                    FfiConverterString.lower(`eventId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeNotificationStatus.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    
    @Throws(ClientException::class) override suspend fun `getNotifications`(`requests`: List<NotificationItemsRequest>): Map<kotlin.String, BatchNotificationResult> {
        return uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_notifications(
                    uniffiHandle,
                    FfiConverterSequenceTypeNotificationItemsRequest.lower(`requests`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterMapStringTypeBatchNotificationResult.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    
    @Throws(ClientException::class) override fun `getRoom`(`roomId`: kotlin.String)
        : Room? {
            // Native errors are raised as ClientException through uniffiRustCallWithError before
            // the result is lifted.
            return FfiConverterOptionalTypeRoom.lift(
        callWithHandle {
    uniffiRustCallWithError(ClientException) { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_room(
        it, FfiConverterString.lower(`roomId`),_status)
}
        }
    )
    }
    
    override fun `timeouts`() : NotificationClientTimeouts {
            // Uses uniffiRustCall with no error type, unlike getRoom.
            return FfiConverterTypeNotificationClientTimeouts.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationclient_timeouts(
        it, _status)
}
        }
    )
    }
    

    companion object

}
