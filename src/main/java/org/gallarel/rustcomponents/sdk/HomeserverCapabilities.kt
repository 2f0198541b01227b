package org.gallarel.rustcomponents.sdk

/**
 * The homeserver capabilities, allowing to check what a homeserver supports.
 */
open class HomeserverCapabilities: Disposable, AutoCloseable, HomeserverCapabilitiesInterface
{

    internal constructor(withHandleAndFlagsTag: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The clean action holds only the handle, not this wrapper, so the wrapper can still
        // become unreachable. The native object is then freed even if close() is never called.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    @Suppress("UNUSED_PARAMETER")
    internal constructor(noHandle: NoHandle) {
        // A NoHandle instance owns no native object. It has no cleaner, uniffiCloneHandle()
        // throws, and the clean action ignores handle 0.
        this.handle = 0L
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = java.util.concurrent.atomic.AtomicBoolean(false)
    // Starts at 1 for the wrapper's own reference, which destroy() gives up. Each call in flight
    // adds one more, and the native object is freed only when the count reaches 0. Example:
    // destroy() during a call takes it from 2 to 1, and that call's finally block takes it to 0
    // and frees.
    private val callCounter = java.util.concurrent.atomic.AtomicLong(1)


    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            // With handle 0 there is no native object to clone, so this fails instead of passing 0
            // across the FFI.
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(handle, status)
        }
    }

    // True once destroy() has run, even if a call in flight is still delaying the native free.
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    // The compare-and-set lets only the first caller drop the initial reference. Later calls do
    // nothing, so the count cannot go below the references still held.
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Null for a NoHandle instance, so there is nothing to free.
                cleanable?.clean()
            }
        }
    }

    // destroy() is already idempotent through its compare-and-set, so repeated close() calls are
    // harmless.
    @Synchronized
    override fun close() {
        this.destroy()
    }

    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The read and the compare-and-set below retry until no concurrent call or destroy()
            // changed the count in between.
            val c = this.callCounter.get()
            // Zero means the final release already ran. Incrementing from here would reuse a freed
            // handle.
            if (c == 0L) {
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Refuses to wrap past Long.MAX_VALUE, because a wrapped count could reach zero and
            // free the object while calls are still running.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The block gets a fresh clone from uniffiCloneHandle(), not the handle this wrapper
            // owns.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Runs the free here when destroy() already happened during this call, making this
                // call the last holder.
                cleanable?.clean()
            }
        }
    }

    /**
     * Returns whether the user is allowed to change their avatar on the server.
     *
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun canChangeAvatar(): Boolean {
        // callWithHandle runs before uniffiRustCallAsync, so the counter is held only while the
        // future is created, not while it is awaited.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Returns whether the user is allowed to change their display name on the server.
     *
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun canChangeDisplayname(): Boolean {
        // Like the other boolean queries, the result crosses the FFI as i8 and FfiConverterBoolean
        // lifts it.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Returns whether the user is allowed to change their password on the server.
     *
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun canChangePassword(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_password(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Returns whether the user is allowed to change their associated 3PIDs on the server.
     *
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun canChangeThirdpartyIds(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_thirdparty_ids(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Returns whether the server supports the login with token `get_token` endpoint.
     *
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun canGetLoginToken(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_get_login_token(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * The extended profile fields supported by the homeserver.
     *
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun extendedProfileFields(): ExtendedProfileFields {
        // The result is a structured value, so it comes back as a Rust buffer and not as i8.
        // FfiConverterTypeExtendedProfileFields lifts it.
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_extended_profile_fields(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeExtendedProfileFields.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Returns whether the server forgets a room when the user leaves it.
     *
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun forgetsRoomWhenLeaving(): Boolean {
        return uniffiRustCallAsync(
            callWithHandle { handle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_forgets_room_when_leaving(
                    handle
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    /**
     * Refresh the homeserver capabilities.
     * @throws [ClientException] if the values could not be read.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    @Throws(ClientException::class)
    override suspend fun refresh() =
        uniffiRustCallAsync(
        callWithHandle { handle ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh(
                    handle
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



    @Suppress("UNNECESSARY_NOT_NULL_ASSERTION")
    companion object {

    }

    // Frees the native object once this wrapper is cleaned up.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            // Handle 0 never refers to a native object, so skipping the free avoids passing it
            // across the FFI.
            if (handle == 0L) {
                return
            }
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(handle, status)
            }
        }
    }

}
