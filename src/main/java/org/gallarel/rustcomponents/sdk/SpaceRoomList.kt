/*
 * Wraps a native space room list behind a Long handle and exposes its operations as Kotlin calls.
 * Every method goes through callWithHandle, which raises an atomic call counter, passes a freshly
 * cloned handle to the native function, and then lowers the counter again. destroy removes the
 * initial count of 1, so the native object is freed by whichever of destroy or an in-flight call
 * brings the counter to zero. Synchronous methods wrap uniffiRustCall and lift the result.
 * Suspending methods hand a native future to uniffiRustCallAsync together with matching poll,
 * complete and free functions.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong
import uniffi.matrix_sdk_ui.FfiConverterTypeSpaceRoomListPaginationState
import uniffi.matrix_sdk_ui.SpaceRoomListPaginationState

open class SpaceRoomList : Disposable, AutoCloseable, SpaceRoomListInterface
{

    // Registers the cleanup action with the shared cleaner, and the resulting cleanable is run
    // once the call counter drops to zero.
    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // A handle of 0 and no cleanable make destroy a no-op for freeing. Any method call fails in
    // uniffiCloneHandle.
    constructor(noHandle: NoHandle) {
        this.handle = 0L
        this.cleanable = null
    }

    // For example, the counter starts at 1 and a call raises it to 2. If destroy runs meanwhile,
    // it drops the counter to 1, and the call's own decrement then reaches 0 and frees the object.
    // Freeing is therefore deferred until calls in progress finish.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block receives a clone of the handle, taken while the raised counter keeps the
            // original alive, not the stored handle itself.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Use a AtomicBoolean so that we have compare-and-set semantics.
    private val wasDestroyed = AtomicBoolean(false)
    // A value of 1 stands for the wrapper's own ownership. A value of 0 means the native object
    // was released, and callWithHandle then refuses every call.
    private val callCounter = AtomicLong(1L)

    // Zero marks an object built with NoHandle. Both uniffiCloneHandle and the clean action test
    // for it.
    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // destroy is already idempotent through its compare-and-set, so repeated close calls release
    // nothing further.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // This becomes true as soon as destroy is called, even while calls in progress still keep the
    // native object alive.
    val uniffiIsDestroyed: Boolean
        get() {
            return this.wasDestroyed.get()
        }

    companion object {}

    // As a nested rather than inner class, it holds only the handle and no reference to the
    // wrapper it cleans up after.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_spaceroomlist(handle, status)
            }
        }
    }

    // Each call asks the native side for a new handle to the same object. It throws for NoHandle
    // objects instead of passing 0 across.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_spaceroomlist(handle, status)
        }
    }

    // The call counter is held only while the native future is created, not while it is awaited.
    // Failures reported through the status are converted by ClientException.ErrorHandler.
    @Throws(ClientException::class)
    override suspend fun paginate()
        = 
    uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_paginate(
                uniffiHandle,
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
    

    
    // Inside the lambda, `it` is the cloned handle. The returned buffer is lifted into a
    // SpaceRoomListPaginationState.
    override fun paginationState(): SpaceRoomListPaginationState
        = 
    FfiConverterTypeSpaceRoomListPaginationState.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_pagination_state(it,  _status)
}
        }
    )
    

    
    // This follows the same future protocol as paginate but passes no error converter, so no typed
    // exception is declared.
    override suspend fun reset()
        = 
    uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_reset(
                uniffiHandle,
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
    

    
    // The future completes with a Rust buffer, which is decoded into the list of SpaceRoom values.
    override suspend fun rooms(): List<SpaceRoom>
        = 
    uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_rooms(
                uniffiHandle,
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
        // lift function
        { FfiConverterSequenceTypeSpaceRoom.lift(it) },
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    

    
    // The optional converter lifts an absent value to null.
    override fun space(): SpaceRoom?
        = 
    FfiConverterOptionalTypeSpaceRoom.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_space(it,  _status)
}
        }
    )
    

    
    // The listener is lowered into its native form before the call, and the returned value is
    // lifted into a TaskHandle.
    override fun subscribeToPaginationStateUpdates(listener: SpaceRoomListPaginationStateListener): TaskHandle
        = 
    FfiConverterTypeTaskHandle.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_pagination_state_updates(it, FfiConverterTypeSpaceRoomListPaginationStateListener.lower(listener),  _status)
}
        }
    )
    

    
    // The future yields a u64, which is lifted into the TaskHandle for the room-update
    // subscription.
    override suspend fun subscribeToRoomUpdate(listener: SpaceRoomListEntriesListener): TaskHandle
        = 
    uniffiRustCallAsync(
        callWithHandle { uniffiHandle ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(
                uniffiHandle,
                FfiConverterTypeSpaceRoomListEntriesListener.lower(listener),
            )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
        // lift function
        { FfiConverterTypeTaskHandle.lift(it) },
        // Error FFI converter
        UniffiNullRustCallStatusErrorHandler,
    )
    

    
    // This works like subscribeToPaginationStateUpdates, but it is a synchronous call that takes a
    // space listener.
    override fun subscribeToSpaceUpdates(listener: SpaceRoomListSpaceListener): TaskHandle
        = 
    FfiConverterTypeTaskHandle.lift(
        callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(it, FfiConverterTypeSpaceRoomListSpaceListener.lower(listener),  _status)
}
        }
    )
    

    

    
}
