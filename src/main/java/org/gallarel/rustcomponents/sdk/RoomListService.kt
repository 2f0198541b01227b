/*
 * Wraps a native room list service object, reached through a handle, as a Kotlin object whose
 * methods forward to native functions. Each method runs inside callWithHandle, which raises a call
 * counter so the native object cannot be freed mid-call, passes a cloned handle to the native
 * function and then checks the returned status. Async methods hand the native future they start to
 * uniffiRustCallAsync, with poll, complete and free functions matching the result type. destroy or
 * close drops the object's own count, and whichever decrement reaches zero runs the cleaner action
 * that frees the native object.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

open class RoomListService : Disposable, AutoCloseable, RoomListServiceInterface {

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Starts at 1 for the reference this object holds; each call in progress adds one, and
     * reaching 0 means the native object may be freed.
     */
    private val callCounter = AtomicLong(1)

    protected val handle: Long

    protected val cleanable: UniffiCleaner.Cleanable?

    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // Registers a UniffiCleanAction for this handle; destroy and callWithHandle run it through
        // clean() once the counter reaches zero.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * Creates an object without a Rust-side counterpart; it holds no handle and
     * registers nothing to be freed.
     */
    constructor(noHandle: NoHandle) {
        this.handle = 0
        this.cleanable = null
    }

    fun uniffiCloneHandle(): Long {
        // A NoHandle object has handle 0, so there is no native object to clone.
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        val status = UniffiRustCallStatus()
        // callWithHandle passes this clone, not handle itself, to each native method.
        val clonedHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_roomlistservice(handle, status)
        uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        return clonedHandle
    }

    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only the first call drops the reference held by this object
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // Drops the count of 1 set at construction. If a call is running, the counter stays
            // above zero and that call's finally frees the object: counter 2 during one call,
            // destroy makes it 1, and the call's end makes it 0 and cleans.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Delegates to destroy, so the object can be released by use blocks.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Keep the object alive for the duration of the call
        do {
            // The read-check-update loop retries when another thread changed the counter between
            // read and compareAndSet, so the count is never raised from 0 after destruction.
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (!this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // Balances the increment above; if destroy ran during the call, this decrement reaches
            // 0 and frees the native object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    @Throws(RoomListException::class)override suspend fun allRooms(): RoomList {
        // The native call only starts a future and returns it, so callWithHandle has released its
        // count before the future is polled. The u64 functions drive a future whose handle result
        // FfiConverterTypeRoomList lifts into a RoomList.
        return uniffiRustCallAsync(
            callWithHandle { thisHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_all_rooms(
                    thisHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeRoomList.lift(it) },
            // Error FFI converter
            RoomListException.ErrorHandler,
        )
    }

    @Throws(RoomListException::class)@Suppress("TooGenericExceptionThrown")
    override fun removeRoomSubscriptions(roomIds: List<String>) =
        callWithHandle {
    // The native call fills status; uniffiCheckCallStatus turns an error status into a
    // RoomListException through the handler.
    val status = UniffiRustCallStatus()
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_remove_room_subscriptions(
            it,
            FfiConverterSequenceString.lower(roomIds),
             status)
    uniffiCheckCallStatus(RoomListException.ErrorHandler, status)
    }

    
    @Throws(RoomListException::class)@Suppress("TooGenericExceptionThrown")
    override suspend fun resetAndAddRoomSubscriptions(roomIds: List<String>) {
        // Same future flow as allRooms but with the void poll, complete and free functions, so the
        // lift returns Unit.
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_reset_and_add_room_subscriptions(
        it,
        FfiConverterSequenceString.lower(roomIds),
        
    )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        RoomListException.ErrorHandler,
    )
    }
    
    
    @Throws(RoomListException::class)@Suppress("TooGenericExceptionThrown")
    override fun room(roomId: String): Room =
        FfiConverterTypeRoom.lift(
    callWithHandle {
    val status = UniffiRustCallStatus()
    // The returned value is a native room handle, lifted into a Room outside callWithHandle.
    val roomHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_room(
            it,
            FfiConverterString.lower(roomId),
            status)
    uniffiCheckCallStatus(RoomListException.ErrorHandler, status)
    roomHandle
})
    
    
    @Throws(RoomListException::class)@Suppress("TooGenericExceptionThrown")
    override suspend fun setRoomSubscriptions(roomIds: List<String>) {
        return uniffiRustCallAsync(
        callWithHandle {
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_set_room_subscriptions(
        it,
        FfiConverterSequenceString.lower(roomIds),
        
    )
        },
        { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
        { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
        { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
        // lift function
        { Unit },
        // Error FFI converter
        RoomListException.ErrorHandler,
    )
    }
    
    override fun state(listener: RoomListServiceStateListener): TaskHandle =
        FfiConverterTypeTaskHandle.lift(
            callWithHandle {
    val status = UniffiRustCallStatus()
    // The listener is lowered and handed to native code, and the returned task handle is lifted
    // into a TaskHandle. Errors here go through the null handler, so no RoomListException is
    // declared.
    val taskHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_state(
            it,
            FfiConverterTypeRoomListServiceStateListener.lower(listener),status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    taskHandle
})
    
    override fun syncIndicator(delayBeforeShowingInMs: UInt, delayBeforeHidingInMs: UInt, listener: RoomListServiceSyncIndicatorListener): TaskHandle =
        FfiConverterTypeTaskHandle.lift(
            callWithHandle {
    val status = UniffiRustCallStatus()
    // Both delays are in milliseconds and are lowered as UInt values before the listener.
    val taskHandle = UniffiLib.uniffi_matrix_sdk_ffi_fn_method_roomlistservice_sync_indicator(
            it,
            FfiConverterUInt.lower(delayBeforeShowingInMs),
            FfiConverterUInt.lower(delayBeforeHidingInMs),
            FfiConverterTypeRoomListServiceSyncIndicatorListener.lower(listener),status)
    uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
    taskHandle
})

    // Frees the Rust-side object when run by the cleaner
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // A zero handle refers to no native object, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            val status = UniffiRustCallStatus()
            UniffiLib.uniffi_matrix_sdk_ffi_fn_free_roomlistservice(handle, status)
            uniffiCheckCallStatus(UniffiNullRustCallStatusErrorHandler, status)
        }
    }

    companion object

}
