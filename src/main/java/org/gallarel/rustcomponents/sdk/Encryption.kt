/*
 * Wraps a native Rust encryption object behind a Long handle and exposes its operations as Kotlin
 * methods, a few blocking and most suspending. Every method goes through callWithHandle, which
 * raises callCounter, passes a cloned handle to the native function and lowers the counter again
 * afterwards. Arguments are converted with FfiConverter lower calls and results with lift calls.
 * callCounter starts at 1 for the object's own reference, which destroy or close removes once;
 * whichever decrement reaches zero runs the cleanable that frees the native handle. Objects built
 * with NoHandle have no native side and reject every method call.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Implements EncryptionInterface, and both Disposable and AutoCloseable; destroy and close end in
 * the same one-time decrement of callCounter, so a Kotlin use block releases the object too.
 */
open class Encryption: Disposable, AutoCloseable, EncryptionInterface {

    /**
     * Native handle to the Rust object, or 0 for a NoHandle object; it is never passed to native
     * methods directly, only cloned by uniffiCloneHandle and freed by UniffiCleanAction.
     */
    protected val handle: Long
    /**
     * Null only for NoHandle objects, which makes every cleanable?.clean() call a no-op for them.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed = AtomicBoolean(false)
    /**
     * Holds 1 for the object's own reference plus one per call currently inside callWithHandle.
     * Once it reaches 0 it stays there, because callWithHandle refuses to increment from 0, so
     * this class triggers the cleanable at most once.
     */
    private val callCounter = AtomicLong(1)

    // Use a static inner class instead of a closure so as not to accidentally
    // capture `this` as part of the cleanable's action.
    private class UniffiCleanAction(private val handle: Long) : Runnable {
        override fun run() {
            if (handle == 0L) {
                // Fake object created with `NoHandle`, don't try to free.
                return
            }
            // Frees the native object through the library's free function, using the same null
            // status error handler that the methods below use when they declare no Kotlin
            // exception.
            uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_encryption(handle, status)
            }
        }
    }

    /**
     * Takes a handle from the native side; withHandle only selects this overload. The cleaner
     * registration captures the handle value inside UniffiCleanAction rather than this, so the
     * registration does not itself keep the object reachable.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * This constructor can be used to instantiate a fake object.
     * @param noHandle Placeholder value so we can have a constructor separate from the handle-based one.
     *
     * Any object instantiated with this constructor cannot be passed to an actual Rust-backed object.
     * Since there isn't a backing handle an [InternalException] will be thrown.
     */
    constructor(noHandle: NoHandle) {
        // 0 marks the missing native object; uniffiCloneHandle and UniffiCleanAction both test for
        // it.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Reports whether destroy or close has been called, not whether the native object is already
     * freed: while calls are in flight, the free waits until the last one finishes.
     */
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    /**
     * With no call in flight, the counter drops from 1 to 0 and the native object is freed at
     * once. If one call is running, the counter is 2; destroy takes it to 1, and that call's
     * finally block in callWithHandle takes it to 0 and frees it. A second destroy fails the
     * compareAndSet and does nothing, so the self-reference is never removed twice.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (wasDestroyed.compareAndSet(false, true)) {
            // This decrement self-reference count we gave at defining time.
            if (callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    /**
     * Synchronized serializes close calls on this object; destroy is already guarded by
     * wasDestroyed, so repeated close calls have no further effect.
     */
    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Runs block with a freshly cloned handle while holding one count in callCounter, so destroy
     * cannot free the native object during the call. The count is held only while block runs; for
     * the suspending methods that is the native call that creates the future, not the wait for its
     * result.
     */
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {

        
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // The read, the checks and the compareAndSet are retried together, so two threads
            // cannot both increment from the same value and no increment can start from 0 after
            // the last decrement.
            val c = callCounter.get()
            if (c == 0L) {
                // A value of 0 means destroy has run and no call holds a count, so the native
                // object may already be freed.
                throw IllegalStateException("${this::class.simpleName} object has already been destroyed")
            }
            // Stops c + 1 from wrapping to a negative value, which would break the zero test on
            // decrement.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this::class.simpleName} call counter would overflow")
            }
        } while (! callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // Block receives the cloned handle, not handle itself. For a NoHandle object,
            // uniffiCloneHandle throws InternalException here, and the finally block still undoes
            // the increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was in progress: the last call to
                // finish frees the native object instead of destroy.
                cleanable?.clean()
            }

        }
    }

    /**
     * Asks the native side for a new handle to the same object, for passing into one native
     * method. Throws InternalException for NoHandle objects before any native call is made.
     */
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        return uniffiRustCallWithError(UniffiNullRustCallStatusErrorHandler) { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_encryption(handle,  status)
        }
    }

    
/**
 * callWithHandle only starts a native future and returns its handle. uniffiRustCallAsync then
 * drives that future with the i8 poll, complete and free functions, lifts the byte to a Boolean
 * and maps errors through ClientException.ErrorHandler. The later suspending methods follow the
 * same shape and differ only in the future's result type, lift function and error handler.
 */
@Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun backupExistsOnServer(     ): kotlin.Boolean {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(
        it
        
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
     * The native function fills _status and returns the lowered BackupState. That value is lifted
     * after callWithHandle has already released its count.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun backupState(): BackupState {
        return FfiConverterTypeBackupState.lift(
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(
        it, _status)
}
}
    
    )
    }
    
    
    /**
     * Lowers the listener for the native side and lifts the returned value into a TaskHandle. The
     * dehydrated-device, recovery and verification listener methods below use the same pattern.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun backupStateListener(listener: BackupStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(
        it, FfiConverterTypeBackupStateListener.lower(listener),_status)
}
}
    
    )
    }
    
    
/**
 * displayName may be null and is lowered as an optional string; pickleKey is lowered as a required
 * one. The result comes back in a Rust buffer and is lifted as a non-null String, with failures
 * surfacing as DehydratedDeviceException.
 */
@Throws(DehydratedDeviceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun createDehydratedDevice(        displayName: kotlin.String?,
        pickleKey: kotlin.String
): kotlin.String {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_create_dehydrated_device(
        it,
        FfiConverterOptionalString.lower(displayName),FfiConverterString.lower(pickleKey)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterString.lift(it) },
    // Error FFI converter
    DehydratedDeviceException.ErrorHandler,
    )
    }
    
    
    /**
     * Uses the null error handler, so no typed Kotlin exception is declared. The Rust buffer is
     * lifted as an optional String, so null is a normal result.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun curve25519Key(     ): kotlin.String? {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterOptionalString.lift(it) },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
    )
    }
    
    
    /**
     * Registers the listener the same way as backupStateListener and returns the lifted
     * TaskHandle.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun dehydratedDeviceEventListener(listener: DehydratedDeviceEventListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_dehydrated_device_event_listener(
        it, FfiConverterTypeDehydratedDeviceEventListener.lower(listener),_status)
}
}
    
    )
    }
    
    
/**
 * Void future: poll, complete and free use the void variants and the lift function just yields
 * Unit, so only errors carry information back.
 */
@Throws(DehydratedDeviceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun deleteDehydratedDevice(     ) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_delete_dehydrated_device(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
    // lift function
    { Unit },
    
    // Error FFI converter
    DehydratedDeviceException.ErrorHandler,
    )
    }
    
    
/**
 * Same void-future shape, with native errors mapped through RecoveryException.ErrorHandler.
 */
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun disableRecovery(     ) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
    // lift function
    { Unit },
    
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
    /**
     * Mirrors curve25519Key: an optional String lifted from a Rust buffer, with no typed
     * exception.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun ed25519Key(     ): kotlin.String? {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterOptionalString.lift(it) },
    // Error FFI converter
    UniffiNullRustCallStatusErrorHandler,
    )
    }
    
    
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun enableBackups(     ) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
    // lift function
    { Unit },
    
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
/**
 * Three arguments are lowered in order: the Boolean, the optional passphrase and the progress
 * listener. The String result is lifted from a Rust buffer, and errors map to RecoveryException.
 */
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun enableRecovery(        waitForBackupsToUpload: kotlin.Boolean,
        passphrase: kotlin.String?,
        progressListener: EnableRecoveryProgressListener
): kotlin.String {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(
        it,
        FfiConverterBoolean.lower(waitForBackupsToUpload),FfiConverterOptionalString.lower(passphrase),FfiConverterTypeEnableRecoveryProgressListener.lower(progressListener)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterString.lift(it) },
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
/**
 * The Boolean result travels as an i8 future and is lifted back; errors map to ClientException.
 */
@Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun hasDevicesToVerifyAgainst(     ): kotlin.Boolean {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(
        it
        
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
 * Lowers the SecretsBundleWithUserId record into the native call. It is a void future, so success
 * returns Unit.
 */
@Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun importSecretsBundle(        secretsBundle: SecretsBundleWithUserId
) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(
        it,
        FfiConverterTypeSecretsBundleWithUserId.lower(secretsBundle)
        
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
    
    
/**
 * Boolean result via an i8 future, with DehydratedDeviceException as the error mapping.
 */
@Throws(DehydratedDeviceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun isDehydratedDeviceSupported(     ): kotlin.Boolean {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_is_dehydrated_device_supported(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
    // lift function
    { FfiConverterBoolean.lift(it) },
    // Error FFI converter
    DehydratedDeviceException.ErrorHandler,
    )
    }
    
    
/**
 * Boolean result via an i8 future; the error mapping here is RecoveryException.
 */
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun isLastDevice(     ): kotlin.Boolean {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
    // lift function
    { FfiConverterBoolean.lift(it) },
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
/**
 * The recovery key is lowered as a String; this is a void future with RecoveryException errors.
 */
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun recover(        recoveryKey: kotlin.String
) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover(
        it,
        FfiConverterString.lower(recoveryKey)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
    // lift function
    { Unit },
    
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
/**
 * Same argument, future type and error mapping as recover, but it calls a separate native
 * function.
 */
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun recoverAndFixBackup(        recoveryKey: kotlin.String
) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(
        it,
        FfiConverterString.lower(recoveryKey)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
    // lift function
    { Unit },
    
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
/**
 * Takes the old key and returns an optional String lifted from a Rust buffer, so a null result is
 * not an error.
 */
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun recoverAndReset(        oldRecoveryKey: kotlin.String
): kotlin.String? {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_reset(
        it,
        FfiConverterString.lower(oldRecoveryKey)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterOptionalString.lift(it) },
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
    /**
     * Blocking read lifted to RecoveryState, like backupState.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun recoveryState(): RecoveryState {
        return FfiConverterTypeRecoveryState.lift(
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(
        it, _status)
}
}
    
    )
    }
    
    
    /**
     * Registers the listener like backupStateListener and returns the lifted TaskHandle.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun recoveryStateListener(listener: RecoveryStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(
        it, FfiConverterTypeRecoveryStateListener.lower(listener),_status)
}
}
    
    )
    }
    
    
/**
 * pickleKey is lowered as a String, and the Boolean outcome comes back as an i8 future.
 */
@Throws(DehydratedDeviceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun rehydrateDehydratedDevice(        pickleKey: kotlin.String
): kotlin.Boolean {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_rehydrate_dehydrated_device(
        it,
        FfiConverterString.lower(pickleKey)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_i8(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_i8(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_i8(future) },
    // lift function
    { FfiConverterBoolean.lift(it) },
    // Error FFI converter
    DehydratedDeviceException.ErrorHandler,
    )
    }
    
    
/**
 * The future yields a u64 object handle. The lift function maps 0 to null and any other value to
 * an IdentityResetHandle, so a result of 0L returns null without an exception.
 */
@Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun resetIdentity(     ): IdentityResetHandle? {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
    // lift function
    { if (it == 0L) null else FfiConverterTypeIdentityResetHandle.lift(it!!) },
    // Error FFI converter
    ClientException.ErrorHandler,
    )
    }
    
    
/**
 * A non-null String lifted from a Rust buffer; errors map to RecoveryException.
 */
@Throws(RecoveryException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun resetRecoveryKey(     ): kotlin.String {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_reset_recovery_key(
        it
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
    // lift function
    { FfiConverterString.lift(it) },
    // Error FFI converter
    RecoveryException.ErrorHandler,
    )
    }
    
    
/**
 * Lowers the recovery key and then the settings record; this is a void future with
 * DehydratedDeviceException errors.
 */
@Throws(DehydratedDeviceException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun startDehydratedDevices(        recoveryKey: kotlin.String,
        settings: StartDehydratedDevicesSettings
) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_start_dehydrated_devices(
        it,
        FfiConverterString.lower(recoveryKey),FfiConverterTypeStartDehydratedDevicesSettings.lower(settings)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
    // lift function
    { Unit },
    
    // Error FFI converter
    DehydratedDeviceException.ErrorHandler,
    )
    }
    
    
    /**
     * Runs synchronously with an expression body and no lift step: the value returned by
     * callWithHandle is returned directly.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun stopDehydratedDevices() =
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_stop_dehydrated_devices(
        it, _status)
}
}
    
    
    
    /**
     * fallbackToServer is lowered as a Boolean after userId. The u64 result is an object handle: 0
     * lifts to null, and any other value becomes a UserIdentity.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun userIdentity(        userId: kotlin.String,
        fallbackToServer: kotlin.Boolean
): UserIdentity? {
        return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(
        it,
        FfiConverterString.lower(userId),FfiConverterBoolean.lower(fallbackToServer)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
    // lift function
    { if (it == 0L) null else FfiConverterTypeUserIdentity.lift(it!!) },
    // Error FFI converter
    ClientException.ErrorHandler,
    )
    }
    
    
    /**
     * Blocking read lifted to VerificationState, like backupState.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun verificationState(): VerificationState {
        return FfiConverterTypeVerificationState.lift(
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(
        it, _status)
}
}
    
    )
    }
    
    
    /**
     * Registers the listener like backupStateListener and returns the lifted TaskHandle.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override fun verificationStateListener(listener: VerificationStateListener): TaskHandle {
        return FfiConverterTypeTaskHandle.lift(
    
    callWithHandle {
    
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(
        it, FfiConverterTypeVerificationStateListener.lower(listener),_status)
}
}
    
    )
    }
    
    
/**
 * progressListener may be null and is lowered through the optional converter; failures map to
 * SteadyStateException.
 */
@Throws(SteadyStateException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun waitForBackupUploadSteadyState(        progressListener: BackupSteadyStateListener?
) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_backup_upload_steady_state(
        it,
        FfiConverterOptionalTypeBackupSteadyStateListener.lower(progressListener)
        
        )
},
    { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
    { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
    { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
    // lift function
    { Unit },
    
    // Error FFI converter
    SteadyStateException.ErrorHandler,
    )
    }
    
    
    /**
     * Void future with the null error handler, so no typed exception is declared.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun waitForE2eeInitializationTasks(     ) {
            return uniffiRustCallAsync(
        callWithHandle {
    
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(
        it
        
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
    
    
    
    /**
     * Declared empty; it adds no members here, but lets Encryption.Companion serve as a receiver
     * for extension functions.
     */
    companion object
    
}
