/*
 * Wraps a Rust client builder held through a numeric handle. Each configuration setter clones that
 * handle, passes it with its lowered arguments to one native function, and lifts the handle the
 * native side returns into the ClientBuilder it returns. Lifetime follows a reference count:
 * callCounter starts at one for the owner, each call in progress adds one, and the native object
 * is freed when the count reaches zero. The object is also freed if the wrapper is collected
 * without destroy. build is the only suspending call; it starts a native future and lifts the
 * result into a Client or raises ClientBuildException.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

import uniffi.matrix_sdk.BackupDownloadStrategy
import uniffi.matrix_sdk.FfiConverterTypeBackupDownloadStrategy
import uniffi.matrix_sdk_base.DmRoomDefinition
import uniffi.matrix_sdk_base.FfiConverterTypeDmRoomDefinition
import uniffi.matrix_sdk_crypto.CollectStrategy
import uniffi.matrix_sdk_crypto.DecryptionSettings
import uniffi.matrix_sdk_crypto.FfiConverterTypeCollectStrategy
import uniffi.matrix_sdk_crypto.FfiConverterTypeDecryptionSettings

/**
 * Setters do not return this object; each returns a builder lifted from the native result, so
 * chained calls must use the returned value.
 */
open class ClientBuilder: Disposable, AutoCloseable, ClientBuilderInterface
{

    // Makes destroy drop the owner's reference at most once, even when several threads call
    // destroy or close together.
    private val wasDestroyed = AtomicBoolean(false)
    // The owner holds one unit and each callWithHandle in progress holds another. Zero means the
    // native object has been freed or is being freed, so no further calls are allowed.
    private val callCounter = AtomicLong(1)
    // Zero only for objects built through the NoHandle constructor; the other constructors store
    // the handle they are given.
    protected val handle: Long
    // Null only when there is no native object to free; otherwise it is registered with the shared
    // cleaner for this instance.
    protected val cleanable: UniffiCleaner.Cleanable?

    constructor() :
        this(UniffiWithHandle,
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(
        _status)
})

    /**
     * @suppress
     * Creates an object without a connected Rust object. Any attempt to
     * actually use an object constructed this way will fail.
     */
    @Suppress("UNUSED_PARAMETER")
    constructor(noHandle: NoHandle) {
        // A zero handle makes uniffiCloneHandle throw and makes UniffiCleanAction do nothing, so
        // such an object never reaches the native side.
        this.handle = 0
        this.cleanable = null
    }

    // Takes ownership of the handle. Registering here means a builder that is never destroyed is
    // still freed once it is collected.
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    // True as soon as destroy has run, even while a call in progress keeps the native object alive
    // until that call ends.
    val uniffiIsDestroyed: Boolean
        get() = wasDestroyed.get()

    override fun destroy() {
        // Only the first call releases the initial reference; the Rust object is freed once no call holds it.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // If a call is still running, the count stays above zero and that call's finally block
            // frees the object. For example, with one call in flight the count is 2, destroy makes
            // it 1, and the call's exit makes it 0 and runs clean.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Synchronization only orders close calls with each other; destroy is already guarded by the
    // compare-and-set on wasDestroyed.
    @Synchronized
    override fun close() {
        // close simply delegates, so using the builder in a use block frees it exactly as an
        // explicit destroy would.
        destroy()
    }

    // Every native method goes through this. It pins the object by raising the count before the
    // block runs and releasing it afterwards, so a concurrent destroy cannot free the native
    // object during the call.
    internal inline fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Increment the call counter with a compare-and-set retry loop to keep the object alive during the call.
        while (true) {
            val c = this.callCounter.get()
            // A count of zero is only reached after the final release, so calling on a destroyed
            // and idle object fails here and never touches freed memory.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Refuses to increment past the largest Long rather than wrapping to a negative count.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
            // The increment only succeeds if no other thread changed the count since it was read;
            // otherwise the loop rereads it and tries again.
            if (this.callCounter.compareAndSet(c, c + 1L)) {
                break
            }
        }
        try {
            // The block receives a fresh clone from uniffiCloneHandle, not the stored handle, so
            // the stored handle stays with this object and its cleaner.
            return block(this.uniffiCloneHandle())
        } finally {
            // Runs even when the block throws, so a failed call still releases its unit. If
            // destroy happened during the call, this decrement is the last one and frees the
            // native object.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable?.clean()
            }
        }
    }

    // Asks the native side for another handle to the same builder. Throws InternalException for a
    // NoHandle object instead of sending a zero handle across.
    fun uniffiCloneHandle(): Long {
        if (handle == 0L) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object")
        }
        return uniffiRustCall() { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(
                    handle, _status)
        }
    }

    // Each certificate is passed as raw bytes inside one lowered sequence. An empty list still
    // makes the native call.
    override fun addRootCertificates(certificates: kotlin.collections.List<kotlin.ByteArray>): ClientBuilder {
            // The lift wraps whatever handle the native method returns. Native errors are reported
            // through the status that uniffiRustCall passes in.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_add_root_certificates(
        it,
        FfiConverterSequenceByteArray.lower(certificates),
        _status)
}
}
    )
    }
    

    // The boolean is lowered and passed straight through. The setting takes effect only in the
    // returned builder.
    override fun autoEnableBackups(autoEnableBackups: kotlin.Boolean): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_backups(
        it,
        FfiConverterBoolean.lower(autoEnableBackups),
        _status)
}
}
    )
    }
    

    // Same pattern as autoEnableBackups; only the native function called differs.
    override fun autoEnableCrossSigning(autoEnableCrossSigning: kotlin.Boolean): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_cross_signing(
        it,
        FfiConverterBoolean.lower(autoEnableCrossSigning),
        _status)
}
}
    )
    }
    

    // The enum value is converted by its own converter before the native call.
    override fun backupDownloadStrategy(backupDownloadStrategy: BackupDownloadStrategy): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_backup_download_strategy(
        it,
        FfiConverterTypeBackupDownloadStrategy.lower(backupDownloadStrategy),
        _status)
}
}
    )
    }
    

    // Suspends until the native future completes. The result is lifted into a Client, and a native
    // build error is rethrown as ClientBuildException through its error handler.
    @Throws(ClientBuildException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE")
    override suspend fun build(
        ): Client {
        // Only starting the future happens inside callWithHandle, so this builder's call count is
        // released as soon as the future handle is returned. It is not held while the future is
        // polled.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(
                    it
                    
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_pointer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_pointer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_pointer(future) },
            // lift function
            { FfiConverterTypeClient.lift(it) },
            // Error handler
            ClientBuildException.ErrorHandler,
        )
    }
        

    // The config value is lowered by its own converter and passed with the cloned handle.
    override fun crossProcessLockConfig(crossProcessLockConfig: CrossProcessLockConfig): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(
        it,
        FfiConverterTypeCrossProcessLockConfig.lower(crossProcessLockConfig),
        _status)
}
}
    )
    }
    

    // Decryption settings are lowered by their converter from the crypto module.
    override fun decryptionSettings(decryptionSettings: DecryptionSettings): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(
        it,
        FfiConverterTypeDecryptionSettings.lower(decryptionSettings),
        _status)
}
}
    )
    }
    

    // Takes no argument; the cloned handle and the status are the only values passed.
    override fun disableAutomaticTokenRefresh(): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_automatic_token_refresh(
        it,
        _status)
}
}
    )
    }
    

    // No argument is passed; the native side receives only the cloned handle.
    override fun disableBuiltInRootCertificates(): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_built_in_root_certificates(
        it,
        _status)
}
}
    )
    }
    

    // No argument is passed; this builder's own state is not changed, only the returned one.
    override fun disableSslVerification(): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_ssl_verification(
        it,
        _status)
}
}
    )
    }
    

    // The boolean flag is lowered and passed as given; false is sent as well as true.
    override fun disableWellKnownLookup(disableWellKnownLookup: kotlin.Boolean): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_well_known_lookup(
        it,
        FfiConverterBoolean.lower(disableWellKnownLookup),
        _status)
}
}
    )
    }
    

    // The DM room definition is lowered by its converter from the base module.
    override fun dmRoomDefinition(dmRoomDefinition: DmRoomDefinition): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(
        it,
        FfiConverterTypeDmRoomDefinition.lower(dmRoomDefinition),
        _status)
}
}
    )
    }
    

    // Same boolean setter pattern as the others in this class.
    override fun enableAutomaticBackPagination(enableAutomaticBackPagination: kotlin.Boolean): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_automatic_back_pagination(
        it,
        FfiConverterBoolean.lower(enableAutomaticBackPagination),
        _status)
}
}
    )
    }
    

    /**
     * Set whether to share history on invite.
     */override fun enableShareHistoryOnInvite(enableShareHistoryOnInvite: kotlin.Boolean): ClientBuilder {
            // The flag is lowered with the boolean converter before the native call.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_share_history_on_invite(
        it,
        FfiConverterBoolean.lower(enableShareHistoryOnInvite),
        _status)
}
}
    )
    }
    

    /**
     * Set the homeserver URL to use.
     */override fun homeserverUrl(url: kotlin.String): ClientBuilder {
            // The URL string is lowered as is; no check is made on the Kotlin side.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(
        it,
        FfiConverterString.lower(url),
        _status)
}
}
    )
    }
    

    // No argument; the returned builder carries the store choice.
    override fun inMemoryStore(): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(
        it,
        _status)
}
}
    )
    }
    

    // The proxy URL is lowered as a plain string with no Kotlin-side check.
    override fun proxy(url: kotlin.String): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(
        it,
        FfiConverterString.lower(url),
        _status)
}
}
    )
    }
    

    /**
     * Set the [`RequestConfig`] to be used for the client.
     */override fun requestConfig(config: RequestConfig): ClientBuilder {
            // The config is lowered by FfiConverterTypeRequestConfig.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(
        it,
        FfiConverterTypeRequestConfig.lower(config),
        _status)
}
}
    )
    }
    

    // The strategy enum is lowered by its converter from the crypto module.
    override fun roomKeyRecipientStrategy(strategy: CollectStrategy): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(
        it,
        FfiConverterTypeCollectStrategy.lower(strategy),
        _status)
}
}
    )
    }
    

    /**
     * Set the server name to discover the homeserver from.
     */override fun serverName(serverName: kotlin.String): ClientBuilder {
            // The name is passed through as a string; any parsing happens natively.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name(
        it,
        FfiConverterString.lower(serverName),
        _status)
}
}
    )
    }
    

    /**
     * Set the server name to discover the homeserver from, from a user id.
     */override fun serverNameFromUserId(userId: kotlin.String): ClientBuilder {
            // The user ID string is lowered unchanged; any failure surfaces through the status.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_from_user_id(
        it,
        FfiConverterString.lower(userId),
        _status)
}
}
    )
    }
    

    /**
     * Set the server name, or the homeserver URL to use.
     */override fun serverNameOrHomeserverUrl(serverNameOrUrl: kotlin.String): ClientBuilder {
            // One string is sent; whether it is a server name or a URL is decided natively.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(
        it,
        FfiConverterString.lower(serverNameOrUrl),
        _status)
}
}
    )
    }
    

    // Both paths are lowered as strings in argument order, data path first and cache path second.
    override fun sessionPaths(dataPath: kotlin.String, cachePath: kotlin.String): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(
        it,
        FfiConverterString.lower(dataPath),
        FfiConverterString.lower(cachePath),
        _status)
}
}
    )
    }
    

    // The delegate object is lowered by its converter so the native side can call back into it.
    override fun setSessionDelegate(sessionDelegate: ClientSessionDelegate): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(
        it,
        FfiConverterTypeClientSessionDelegate.lower(sessionDelegate),
        _status)
}
}
    )
    }
    

    /**
     * Set the sliding sync version to use.
     */override fun slidingSyncVersionBuilder(versionBuilder: SlidingSyncVersionBuilder): ClientBuilder {
            // The version builder is lowered by its own converter.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(
        it,
        FfiConverterTypeSlidingSyncVersionBuilder.lower(versionBuilder),
        _status)
}
}
    )
    }
    

    // The store builder is lowered by FfiConverterTypeSqliteStoreBuilder before the call.
    override fun sqliteStore(config: SqliteStoreBuilder): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(
        it,
        FfiConverterTypeSqliteStoreBuilder.lower(config),
        _status)
}
}
    )
    }
    

    /**
     * Set the system_is_memory_constrained flag.
     */override fun systemIsMemoryConstrained(): ClientBuilder {
            // Takes no argument; calling it turns the flag on in the returned builder.
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_system_is_memory_constrained(
        it,
        _status)
}
}
    )
    }
    

    // Two flags are lowered and passed in order, enabled before threadSubscriptions.
    override fun threadsEnabled(enabled: kotlin.Boolean, threadSubscriptions: kotlin.Boolean): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(
        it,
        FfiConverterBoolean.lower(enabled),
        FfiConverterBoolean.lower(threadSubscriptions),
        _status)
}
}
    )
    }
    

    // The agent string is lowered unchanged.
    override fun userAgent(userAgent: kotlin.String): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(
        it,
        FfiConverterString.lower(userAgent),
        _status)
}
}
    )
    }
    

    // The signer is lowered by its converter so the native side can use it.
    override fun withRawX509Signer(x509Sign: RawX509Signer): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_signer(
        it,
        FfiConverterTypeRawX509Signer.lower(x509Sign),
        _status)
}
}
    )
    }
    

    // The verifier is lowered by its converter in the same way as the signer.
    override fun withRawX509Verifier(x509Verify: RawX509Verifier): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_verifier(
        it,
        FfiConverterTypeRawX509Verifier.lower(x509Verify),
        _status)
}
}
    )
    }
    

    // A null key is lowered through the optional-string converter as an absent value rather than
    // an empty string.
    override fun withSearchIndexStore(path: kotlin.String, key: kotlin.String?): ClientBuilder {
            return FfiConverterTypeClientBuilder.lift(
    callWithHandle {
    uniffiRustCall() { _status ->
    UniffiLib.uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_search_index_store(
        it,
        FfiConverterString.lower(path),
        FfiConverterOptionalString.lower(key),
        _status)
}
}
    )
    }
    

    companion object {}

    // Holds only the handle and no reference to the ClientBuilder, so registering it with the
    // cleaner does not keep the wrapper reachable.
    private class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            // A zero handle means no native object was ever attached, so there is nothing to free.
            if (handle == 0L) {
                return
            }
            // Releases the native builder. This runs through clean, either from the last count
            // release or from the cleaner after collection.
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_clientbuilder(handle, _status)
            }
        }
    }
}
