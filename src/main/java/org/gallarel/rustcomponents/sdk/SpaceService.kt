/*
 * Wraps a native space-service object, reached through a Long handle, and exposes its asynchronous
 * operations as Kotlin suspend functions. Each method enters callWithHandle, which raises
 * callCounter so the native object cannot be freed during the call and passes a cloned handle to
 * the method's FFI entry point. The future that comes back goes to uniffiRustCallAsync, together
 * with poll, complete and free functions for the result kind (void, rust_buffer or pointer), a
 * lift function and an error handler. destroy or close gives up the object's own count, and
 * whichever decrement brings callCounter to zero runs the registered cleanup that frees the native
 * object.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * callCounter is the object's liveness count: it starts at 1 for the object itself, each running
 * callWithHandle adds 1, and the native free runs only when the count reaches 0.
 */
@Suppress("NAME_SHADOWING")
open class SpaceService: Disposable, AutoCloseable, SpaceServiceInterface
{

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        // The cleanup action holds only the handle, and cleanable.clean() in destroy or
        // callWithHandle is the path that triggers it.
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     * This constructor can be used to instantiate a fake object.
     * @param noHandle Placeholder value so we can have a constructor separate from the main one.

     * Any object instantiated with this constructor cannot be passed to an actual Rust-backed object.
     * Since there isn't a backing handle the FFI lower functions will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks a fake object: UniffiCleanAction skips the free for it, and
        // uniffiCloneHandle throws, so every method call on it fails.
        this.handle = 0L
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    // Worked trace: after construction the count is 1; a call starts, giving 2; destroy runs
    // meanwhile, giving 1; the call's finally brings it to 0 and cleans. The free therefore waits
    // for the last in-flight call.
    private val callCounter: AtomicLong = AtomicLong(1)

    // True as soon as destroy has run once, even if in-flight calls still hold the native object
    // alive.
    val uniffiIsDestroyed: Boolean
        get() = this.wasDestroyed.get()

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        // Runs at most once through the cleanable, so the native free is issued once per real
        // handle.
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Any failure reported through status is handled by uniffiRustCall, not here.
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_spaceservice(handle, status)
            }
        }
    }

    // destroy drops only the initial count of 1, not any call's count, so it never frees while
    // callWithHandle is still inside its block.
    override fun destroy() {
        // Only allow a single call to this method.
        // TODO: maybe we should log a warning if called more than once?
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached only when no call is in flight. Otherwise the free is left to the
                // finally block in callWithHandle.
                cleanable?.clean()
            }
        }
    }

    // Lets the object be used with use { }. Repeated close calls are harmless because destroy's
    // compareAndSet lets only the first one through.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    // A plain incrementAndGet could raise a count that has just reached 0 and revive a freed
    // object. The loop instead reads the count, rejects 0 or Long.MAX_VALUE, and retries if
    // another thread changed the count between the read and the compareAndSet. Only the creation
    // of the native future runs inside this window. The async methods return from here once the
    // future exists, so the count is back down before the future completes.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                // A count of 0 means the native free has already been requested, so the handle
                // must not be used.
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                // Adding 1 at Long.MAX_VALUE would wrap to a negative count and break the zero
                // test.
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone happens while the count is raised, so the stored handle cannot be freed in
            // the middle of cloning. block receives the cloned value, not this.handle.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs even when block throws, so a failed call still releases its count and can
                // finish a destroy that happened meanwhile.
                cleanable?.clean()
            }
        }
    }

    companion object{

    }

    // Asks the native side for a new handle value for the same object. Each method call passes one
    // of these rather than the stored handle, which stays owned by this wrapper and its cleanup
    // action.
    fun uniffiCloneHandle(): Long =
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        } else {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_spaceservice(handle, status)
            }
        }

    // The arguments are lowered in the order childId, then spaceId, matching the native signature.
    // The void future family is used, and the lift function returns Unit. A failure is turned into
    // ClientException by ClientException.ErrorHandler.
    @Throws(ClientException::class) override suspend fun `addChildToSpace`(`childId`: kotlin.String, `spaceId`: kotlin.String) {
        // uniffiRustCallAsync takes its arguments in a fixed order: the future, then poll,
        // complete and free functions, then the lift function and the error handler. The three
        // future functions must all belong to the same result family as the FFI method's return
        // type.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_add_child_to_space(
                    it,
                    FfiConverterString.lower(`childId`),FfiConverterString.lower(`spaceId`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
            },
            // lift function
            { Unit },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // Declares no error type, so UniffiNullRustCallStatusErrorHandler is used and there is no
    // @Throws. The buffer is lifted into a list of SpaceRoom records.
    override suspend fun `editableSpaces`(): List<SpaceRoom> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_editable_spaces(
                    it,
                    
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterSequenceTypeSpaceRoom.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    


    // roomId is the only argument lowered after the cloned handle. Errors map to ClientException.
    @Throws(ClientException::class) override suspend fun `getSpaceRoom`(`roomId`: kotlin.String): SpaceRoom {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_get_space_room(
                    it,
                    FfiConverterString.lower(`roomId`),
                )
            },
            {
                // The result is a SpaceRoom record, so the rust_buffer variants are used and
                // FfiConverterTypeSpaceRoom lifts it.
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterTypeSpaceRoom.lift(it) },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // Returns parent IDs as strings. The rust_buffer result is decoded by
    // FfiConverterSequenceString.
    @Throws(ClientException::class) override suspend fun `joinedParentIdsOfChild`(`childId`: kotlin.String): List<kotlin.String> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parent_ids_of_child(
                    it,
                    FfiConverterString.lower(`childId`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterSequenceString.lift(it) },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // Same call shape as joinedParentIdsOfChild, but the buffer is lifted into full SpaceRoom
    // records instead of IDs.
    @Throws(ClientException::class) override suspend fun `joinedParentsOfChild`(`childId`: kotlin.String): List<SpaceRoom> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parents_of_child(
                    it,
                    FfiConverterString.lower(`childId`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterSequenceTypeSpaceRoom.lift(it) },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // The result is a native object, so the pointer future family is used.
    // FfiConverterTypeLeaveSpaceHandle lifts the returned handle into a LeaveSpaceHandle wrapper.
    @Throws(ClientException::class) override suspend fun `leaveSpace`(`spaceId`: kotlin.String): LeaveSpaceHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_leave_space(
                    it,
                    FfiConverterString.lower(`spaceId`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_pointer(future)
            },
            // lift function
            { FfiConverterTypeLeaveSpaceHandle.lift(it) },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // Arguments are in the same order as addChildToSpace (childId, then spaceId), with a void
    // result and ClientException errors.
    @Throws(ClientException::class) override suspend fun `removeChildFromSpace`(`childId`: kotlin.String, `spaceId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_remove_child_from_space(
                    it,
                    FfiConverterString.lower(`childId`),FfiConverterString.lower(`spaceId`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future)
            },
            // lift function
            { Unit },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // Takes no arguments and declares no error type. The buffer is lifted into a list of
    // SpaceFilter values.
    override suspend fun `spaceFilters`(): List<SpaceFilter> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_filters(
                    it,
                    
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterSequenceTypeSpaceFilter.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    


    // The pointer future family is used here because the result is the SpaceRoomList object,
    // lifted from its handle.
    @Throws(ClientException::class) override suspend fun `spaceRoomList`(`spaceId`: kotlin.String): SpaceRoomList {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_room_list(
                    it,
                    FfiConverterString.lower(`spaceId`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_pointer(future)
            },
            // lift function
            { FfiConverterTypeSpaceRoomList.lift(it) },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // The listener is lowered with its own converter before the call. The returned pointer is
    // lifted into a TaskHandle for the subscription. No error type is declared.
    override suspend fun `subscribeToSpaceFilters`(`listener`: SpaceServiceSpaceFiltersListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_space_filters(
                    it,
                    FfiConverterTypeSpaceServiceSpaceFiltersListener.lower(`listener`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_pointer(future)
            },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    


    // Same shape as subscribeToSpaceFilters, but with a SpaceServiceJoinedSpacesListener lowered
    // by its own converter.
    override suspend fun `subscribeToTopLevelJoinedSpaces`(`listener`: SpaceServiceJoinedSpacesListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_top_level_joined_spaces(
                    it,
                    FfiConverterTypeSpaceServiceJoinedSpacesListener.lower(`listener`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_pointer(future)
            },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    


    // Shares the shape of joinedParentIdsOfChild: one string argument, a list of strings lifted
    // from a rust_buffer, and ClientException on failure.
    @Throws(ClientException::class) override suspend fun `topLevelAncestorsOf`(`childId`: kotlin.String): List<kotlin.String> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_ancestors_of(
                    it,
                    FfiConverterString.lower(`childId`),
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterSequenceString.lift(it) },
            
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }
    


    // Takes no arguments and declares no error type. The buffer is lifted into a list of SpaceRoom
    // records, as in editableSpaces.
    override suspend fun `topLevelJoinedSpaces`(): List<SpaceRoom> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_joined_spaces(
                    it,
                    
                )
            },
            {
                future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation)
            },
            {
                future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation)
            },
            {
                future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future)
            },
            // lift function
            { FfiConverterSequenceTypeSpaceRoom.lift(it) },
            
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )
    }
    

    

}
