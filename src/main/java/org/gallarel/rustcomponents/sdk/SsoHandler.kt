package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class SsoHandler : Disposable, AutoCloseable, SsoHandlerInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action captures only the handle, so it never keeps this wrapper reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // Creates an object with no Rust counterpart; any call that needs the handle will fail.
    /**
     * @suppress
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // A NoHandle object has no Rust counterpart to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        val status = UniffiRustCallStatus()
        val result = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_ssohandler(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return result
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // The count starts at 1 for the object's own reference. destroy() drops that one, and the Rust
    // object is freed only when the count reaches zero, so calls already running keep it alive
    // past destroy().
    private val callCounter: AtomicLong = AtomicLong(1L)

    /**
     * @suppress
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // The compare-and-set lets only the first destroy() drop the initial reference. Any later
        // destroy() or close() does nothing.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            if (this.callCounter.decrementAndGet() == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    @Synchronized 
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            // Zero means the Rust object has been or is being freed, so no new call may start.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Stopping at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a fresh clone of the handle, never the stored one.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                    this.cleanable?.clean()
            }
        }
    }

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle has no Rust object, so nothing is freed.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_ssohandler(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }
    
    
    @Throws(SsoException::class)
    
    override suspend fun finish(`callbackUrl`: kotlin.String) {
            // Increment the call counter so the object stays alive while the Rust future is created.
            while (true) {
                val current = this.callCounter.get()
                // if destroyed, fail early
                if (current == 0L) {
                    throw kotlin.IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
                }
                if (current == Long.MAX_VALUE) {
                    throw kotlin.IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
                }

                if (this.callCounter.compareAndSet(current, current + 1)) {
                    break
                }
            }

            // The count is held only while the Rust future is created and is released before
            // polling begins. Awaiting finish does not keep this object alive.
            uniffiRustCallAsync(
                try {
                    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_ssohandler_finish(
                        this.uniffiCloneHandle(), FfiConverterString.lower(`callbackUrl`))
                }
                finally {
                    // reduce the handle count from this function.
                    if (this.callCounter.decrementAndGet()  == 0L) {
                        this.cleanable?.clean()
                    }
                },
                { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
                { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
                { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
                // lift function
                { _ -> Unit },
                
                // Error FFI converter
                SsoException.ErrorHandler
            )
    }
        

    
    override fun `url`(): kotlin.String {
        // The returned buffer is lifted after the counted scope has already ended.
        return FfiConverterString.lift(
            callWithHandle {
                val _status = UniffiRustCallStatus()
                val value = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_ssohandler_url(
                        it, _status)
                uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, _status)
                value
            }
        )
    }

    
    companion object
    
}
