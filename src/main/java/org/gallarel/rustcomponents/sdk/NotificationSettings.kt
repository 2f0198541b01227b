/*
 * Wraps a native notification-settings object, held as a Long handle, so Kotlin code can read and
 * change push-rule and room notification settings. Every method goes through callWithHandle, which
 * raises callCounter, passes a fresh clone of the handle to the native function, then lowers the
 * counter again. destroy or close drops the initial count of 1, and the cleaner's
 * UniffiCleanAction frees the native object once the counter reaches zero. The suspend methods
 * hand the native call's result to uniffiRustCallAsync, along with a poll, complete and free trio
 * chosen by return type, a lift function and an error handler. setDelegate is the only interface
 * method that runs synchronously.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Instances share one native object through handle; callWithHandle and destroy together decide
 * when that object is freed.
 */
open class NotificationSettings : Disposable, AutoCloseable, NotificationSettingsInterface {

    /**
     * Registers a cleanup action with UniffiLib.CLEANER, so the native object is freed either when
     * the counter reaches zero or when this instance becomes unreachable without being closed.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        // The action receives only the Long handle, not this instance, so registering it does not
        // keep this instance reachable.
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate an object without a Rust handle. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A handle of 0 marks an object with no native side; UniffiCleanAction and
        // uniffiCloneHandle both check for it.
        this.handle = 0
        // With no cleanable, the `cleanable?.clean()` calls in destroy and callWithHandle do
        // nothing for this instance.
        this.cleanable = null
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1, which stands for the owner's own reference; each call in progress adds 1, and
     * reaching 0 triggers the clean.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * True as soon as destroy has run, even when a call still in progress keeps the native object
     * alive until it returns.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * The compare-and-set lets only the first destroy remove the initial count. Example: with no
     * calls running, 1 becomes 0 and clean runs here; with one call running, 2 becomes 1, and that
     * call's finally block later takes it to 0 and cleans.
     */
    override fun destroy() {
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Forwards to destroy, so a Kotlin `use {}` block or try-with-resources releases the native
     * object; repeated calls do nothing after the first.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Returns whatever block returns. A count of 0 means the native object is already freed, so
     * the call throws instead of using a dead handle.
     */
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Reads the current count; the loop retries if another thread changes it before the
            // compare-and-set succeeds.
            val c = this.callCounter.get()
            if (c == 0L) {
                // Reached after destroy has taken the count to 0, so no new call can revive a
                // freed object.
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                // Stops c + 1 from wrapping to a negative count, which would break the zero check.
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Each call gets its own clone from uniffiCloneHandle instead of the stored handle. If
            // the clone throws, the finally block still takes the count back down.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // When destroy ran while this call was in progress, this last decrement reaches 0
                // and frees the native object here instead of in destroy.
                cleanable?.clean()
            }
        }
    }

    // A nested class, so the cleanable's action holds no reference to `this`.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        /**
         * Called at most once per registration by the cleaner, either explicitly through clean()
         * or after this instance becomes unreachable.
         */
        override fun run() {
            // Skips the native free for the zero handle of a NoHandle instance.
            if (handle == 0L) {
                return
            }
            // uniffiRustCall supplies the status object that the native free function reports
            // into.
            uniffiRustCall { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_notificationsettings(handle, status)
            }
        }
    }

    /**
     * Asks the native side for a copy of the handle. For a NoHandle instance this throws before
     * any native call; when reached through callWithHandle, the counter goes from 1 to 2, then
     * back to 1 in the finally block.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_notificationsettings(handle, status)
        }
    }

    companion object {}

    
    /**
     * callWithHandle is evaluated before uniffiRustCallAsync starts, so the counter is held only
     * while the native method is started, not while its future is awaited. Boolean results use the
     * i8 poll, complete and free functions, and FfiConverterBoolean lifts the value; the null
     * error handler means no typed exception is declared.
     */
    override suspend fun canHomeserverPushEncryptedEventToDevice() : Boolean =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )

    
    /**
     * Follows the same i8 and Boolean pattern as canHomeserverPushEncryptedEventToDevice, with no
     * typed error.
     */
    override suspend fun canPushEncryptedEventToDevice() : Boolean =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_push_encrypted_event_to_device(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )

    
    /**
     * Same i8 and Boolean pattern with no typed error, for the keyword-rules query.
     */
    override suspend fun containsKeywordsRules() : Boolean =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_contains_keywords_rules(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )

    
    /**
     * Both flags are lowered in parameter order. The enum result comes back in a Rust buffer, so
     * the rust_buffer poll, complete and free trio is used, and
     * FfiConverterTypeRoomNotificationMode lifts it.
     */
    override suspend fun getDefaultRoomNotificationMode(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean) : RoomNotificationMode =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_default_room_notification_mode(
                    uniffiHandle,
                    FfiConverterBoolean.lower(`isEncrypted`),FfiConverterBoolean.lower(`isOneToOne`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomNotificationMode.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )

    
    /**
     * The only method here that uses ClientException.ErrorHandler; the result string arrives in a
     * Rust buffer and is lifted by FfiConverterString.
     */
    @Throws(ClientException::class)
    override suspend fun getRawPushRules() : String =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_raw_push_rules(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterString.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )

    
    /**
     * roomId, isEncrypted and isOneToOne are lowered in that order, which must match the native
     * signature; failures surface as NotificationSettingsException.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun getRoomNotificationSettings(`roomId`: kotlin.String, `isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean) : RoomNotificationSettings =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_room_notification_settings(
                    uniffiHandle,
                    FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`isEncrypted`),FfiConverterBoolean.lower(`isOneToOne`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeRoomNotificationSettings.lift(it) },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * The nullable enabled is lowered by FfiConverterOptionalBoolean, so null is passed as an
     * absent value rather than as false; the list of strings is lifted from a Rust buffer.
     */
    override suspend fun getRoomsWithUserDefinedRules(`enabled`: kotlin.Boolean?) : List<kotlin.String> =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_rooms_with_user_defined_rules(
                    uniffiHandle,
                    FfiConverterOptionalBoolean.lower(`enabled`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceString.lift(it) },
            // Error FFI converter
            UniffiNullRustCallStatusErrorHandler,
        )

    
    /**
     * The result is lifted by an optional converter, so a room without a user-defined mode yields
     * null rather than an exception.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun getUserDefinedRoomNotificationMode(`roomId`: kotlin.String) : RoomNotificationMode? =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_user_defined_room_notification_mode(
                    uniffiHandle,
                    FfiConverterString.lower(`roomId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterOptionalTypeRoomNotificationMode.lift(it) },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Boolean reads that can fail use the i8 trio together with
     * NotificationSettingsException.ErrorHandler.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun isCallEnabled() : Boolean =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_call_enabled(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Same i8 and Boolean pattern with a typed NotificationSettingsException, as in isCallEnabled.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun isInviteForMeEnabled() : Boolean =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_invite_for_me_enabled(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Same i8 and Boolean pattern as isCallEnabled, for room mentions.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun isRoomMentionEnabled() : Boolean =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_room_mention_enabled(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Same i8 and Boolean pattern as isCallEnabled, for user mentions.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun isUserMentionEnabled() : Boolean =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_user_mention_enabled(
                    uniffiHandle,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
            // lift function
            { FfiConverterBoolean.lift(it) },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Methods with no result use the void poll, complete and free trio, and the lift function just
     * returns Unit.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun restoreDefaultRoomNotificationMode(`roomId`: kotlin.String)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_restore_default_room_notification_mode(
                    uniffiHandle,
                    FfiConverterString.lower(`roomId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Void pattern: one lowered Boolean, and errors surface as NotificationSettingsException.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun setCallEnabled(`enabled`: kotlin.Boolean)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_call_enabled(
                    uniffiHandle,
                    FfiConverterBoolean.lower(`enabled`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * actions and conditions are lowered whole by sequence converters, and ruleKind by its type
     * converter, all before the native call starts.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun setCustomPushRule(`ruleId`: kotlin.String, `ruleKind`: RuleKind, `actions`: List<Action>, `conditions`: List<PushCondition>)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_custom_push_rule(
                    uniffiHandle,
                    FfiConverterString.lower(`ruleId`),FfiConverterTypeRuleKind.lower(`ruleKind`),FfiConverterSequenceTypeAction.lower(`actions`),FfiConverterSequenceTypePushCondition.lower(`conditions`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * The two flags and the mode are lowered in the order the native function expects; the result
     * is void.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun setDefaultRoomNotificationMode(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean, `mode`: RoomNotificationMode)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_default_room_notification_mode(
                    uniffiHandle,
                    FfiConverterBoolean.lower(`isEncrypted`),FfiConverterBoolean.lower(`isOneToOne`),FfiConverterTypeRoomNotificationMode.lower(`mode`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    /**
     * Runs synchronously through uniffiRustCall instead of a future, and `it` is the cloned handle
     * from callWithHandle. A null delegate is lowered by the optional converter.
     */
    override fun `setDelegate`(`delegate`: NotificationSettingsDelegate?) =
        callWithHandle {
            // _status collects the native call's outcome, which uniffiRustCall then checks.
            uniffiRustCall() { _status -> UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_delegate(
        it,
        FfiConverterOptionalTypeNotificationSettingsDelegate.lower(`delegate`),
        _status,
    ) }
        }
    

    
    /**
     * Void pattern with one lowered Boolean, like setCallEnabled.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun setInviteForMeEnabled(`enabled`: kotlin.Boolean)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_invite_for_me_enabled(
                    uniffiHandle,
                    FfiConverterBoolean.lower(`enabled`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Void pattern with one lowered Boolean, like setCallEnabled.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun setRoomMentionEnabled(`enabled`: kotlin.Boolean)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_mention_enabled(
                    uniffiHandle,
                    FfiConverterBoolean.lower(`enabled`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * roomId is lowered before mode, matching the native argument order.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun setRoomNotificationMode(`roomId`: kotlin.String, `mode`: RoomNotificationMode)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_notification_mode(
                    uniffiHandle,
                    FfiConverterString.lower(`roomId`),FfiConverterTypeRoomNotificationMode.lower(`mode`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Void pattern with one lowered Boolean, like setCallEnabled.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun setUserMentionEnabled(`enabled`: kotlin.Boolean)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_user_mention_enabled(
                    uniffiHandle,
                    FfiConverterBoolean.lower(`enabled`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )

    
    /**
     * Takes the same three arguments in the same order as getRoomNotificationSettings and returns
     * no value.
     */
    @Throws(NotificationSettingsException::class)
    override suspend fun unmuteRoom(`roomId`: kotlin.String, `isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean)  =
        uniffiRustCallAsync(
            callWithHandle { uniffiHandle ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_notificationsettings_unmute_room(
                    uniffiHandle,
                    FfiConverterString.lower(`roomId`),FfiConverterBoolean.lower(`isEncrypted`),FfiConverterBoolean.lower(`isOneToOne`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            // lift function
            { Unit },
            // Error FFI converter
            NotificationSettingsException.ErrorHandler,
        )
}
