package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk_ui.FfiConverterTypeThreadListPaginationState
import uniffi.matrix_sdk_ui.ThreadListPaginationState

open class ThreadListService: 
    Disposable, AutoCloseable, ThreadListServiceInterface
    {

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // UniffiCleanAction keeps only the handle, never `this`, so the object can still become
        // unreachable and be freed if close() is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    protected val handle: Long

    fun uniffiCloneHandle(): Long {
        // A NoHandle object has no Rust counterpart to clone, so any method call on it fails here.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_threadlistservice(handle, status)
        }
    }

    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement corresponds to the initial call counter value set at the 
            // beginning of the class. It ensures we allow a correct number of calls to
            // `close()` while not going under.
            if (this.callCounter.decrementAndGet() == 0L) {
                // If calls are still in flight, the count stays above 0 here, and the last
                // callWithHandle to finish performs the cleanup instead.
                cleanable?.clean()
            }
        }
    }

    // destroy() already allows only one effective call through its compare-and-set, so repeated
    // close() calls are harmless.
    @Synchronized
    override fun close() {
        destroy()
    }

    // The block gets a fresh clone from uniffiCloneHandle(), not the stored handle. Example: the
    // counter starts at 1, and two concurrent calls raise it to 3. destroy() then drops it to 2.
    // When those calls finish it goes to 1 and then 0, so the last finishing call runs clean(),
    // not destroy().
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${javaClass.simpleName} object has already been destroyed")
            }
            // Refusing at Long.MAX_VALUE keeps c + 1 from wrapping to a negative count, which the
            // zero check would never catch.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // On a NoHandle object this throws InternalException after the increment, and the
            // finally block still undoes it.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement corresponds to the increment at the beginning of this method.
            // The number of calls to this method is therefore always strictly less than
            // the initial call counter value set at the beginning of the class, and 
            // therefore cannot drop below 1L.
            val updated = this.callCounter.decrementAndGet()
            // If this was the last call and `destroy()` was already called, then we must
            // clean up the handle, by calling the cleanable
            if (updated == 0L) {
                this.cleanable?.clean()
            }
        }
    }

    private val wasDestroyed = AtomicBoolean(false)

    // Initialize the call counter to 1L. This way, if we want to ensure the object stays
    // alive, we just have to check for 0.
    private val callCounter = AtomicLong(1L)

    protected val cleanable: UniffiCleaner.Cleanable?

    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Nothing to free for an object without a Rust counterpart.
                return
            }
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_threadlistservice(handle, status)
            }
        }
    }

    override fun `items`(): List<ThreadListItem> {
        return FfiConverterSequenceTypeThreadListItem.lift(
            callWithHandle {
                uniffiRustCall() { _status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_threadlistservice_items(it,
                        _status) }
            }
        )
    }

    
    @Throws(ClientException::class)
    
    override suspend fun `paginate`()
        {
        // callWithHandle guards only the call that starts the future. The counter is released
        // before the future is polled, so awaiting does not keep this object alive.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_threadlistservice_paginate(
                thisHandle,
                
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        ClientException.ErrorHandler,
        )
    }
    
    override fun `paginationState`(): ThreadListPaginationState {
        return FfiConverterTypeThreadListPaginationState.lift(
            callWithHandle {
                uniffiRustCall() { _status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_threadlistservice_pagination_state(it,
                        _status) }
            }
        )
    }

    
    override suspend fun `reset`()
        {
        // Unlike paginate(), failures here are not lifted into ClientException.
        return uniffiRustCallAsync(
        callWithHandle { thisHandle ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_threadlistservice_reset(
                thisHandle,
                
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
        )
    }
    
    override fun `subscribeToItemsUpdates`(`listener`: ThreadListEntriesListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_threadlistservice_subscribe_to_items_updates(it,
                        FfiConverterTypeThreadListEntriesListener.lower(`listener`),
                        _status) }
            }
        )
    }

    
    override fun `subscribeToPaginationStateUpdates`(`listener`: ThreadListPaginationStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
            callWithHandle {
                uniffiRustCall() { _status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_threadlistservice_subscribe_to_pagination_state_updates(it,
                        FfiConverterTypeThreadListPaginationStateListener.lower(`listener`),
                        _status) }
            }
        )
    }

    
        companion object
    
}
