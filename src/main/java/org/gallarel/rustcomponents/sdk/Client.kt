package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A client of one homeserver, logged in or restored into one session.
 */
open class Client: Disposable, AutoCloseable {

    /**
     * The first parameter only selects this constructor. handle becomes this object's own
     * reference, released only through cleanable; method calls get clones of it.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable = UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_client(handle, status)
        }
    }

    protected val handle: Long
    protected val cleanable: UniffiCleaner.Cleanable

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    private val callCounter: AtomicLong = AtomicLong(1)

    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    @Synchronized
    override fun close() {
        this.destroy()
    }

    /**
     * Logs in with a user id or localpart and password; the session then belongs to this client.
     */
    @Throws(ClientException::class)
    suspend fun `login`(`username`: kotlin.String, `password`: kotlin.String, `initialDeviceName`: kotlin.String?, `deviceId`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_login(
                    it,
                    FfiConverterString.lower(`username`),
                    FfiConverterString.lower(`password`),
                    FfiConverterOptionalString.lower(`initialDeviceName`),
                    FfiConverterOptionalString.lower(`deviceId`),
                )
            },
            ClientLoginPoll,
            ClientLoginComplete,
            ClientLoginFree,
            ClientLoginReceived,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Restores a session saved from session(), without logging in again.
     */
    @Throws(ClientException::class)
    suspend fun `restoreSession`(`session`: Session) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_restore_session(
                    it,
                    FfiConverterTypeSession.lower(`session`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { it },
            ClientException.ErrorHandler,
        )
    }

    /**
     * The session of the logged-in user, to save and restore later.
     */
    @Throws(ClientException::class)
    fun `session`(): Session {
        return FfiConverterTypeSession.lift(
        callWithHandle {
            uniffiRustCallWithError(ClientException) { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_session(it, _status)
            }
        }
        )
    }

    @Throws(ClientException::class)
    fun `userId`(): kotlin.String {
        return FfiConverterString.lift(
        callWithHandle {
            uniffiRustCallWithError(ClientException) { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_user_id(it, _status)
            }
        }
        )
    }

    /**
     * Logs out on the server: the session's access token stops working.
     */
    @Throws(ClientException::class)
    suspend fun `logout`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_logout(
                    it,
                )
            },
            ClientLogoutPoll,
            ClientLogoutComplete,
            ClientLogoutFree,
            ClientLogoutReceived,
            ClientException.ErrorHandler,
        )
    }

    /**
     * A builder of the service that keeps this client in sync with the server.
     */
    fun `syncService`(): SyncServiceBuilder {
        return FfiConverterTypeSyncServiceBuilder.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_sync_service(it, _status)
            }
        }
        )
    }

    /**
     * The rooms the client knows, as of the last sync.
     */
    fun `rooms`(): List<Room> {
        return FfiConverterSequenceTypeRoom.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_rooms(it, _status)
            }
        }
        )
    }

    /**
     * The room with this id, or null if the client does not know it.
     */
    @Throws(ClientException::class)
    fun `getRoom`(`roomId`: kotlin.String): Room? {
        return FfiConverterOptionalTypeRoom.lift(
        callWithHandle {
            uniffiRustCallWithError(ClientException) { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_room(it, FfiConverterString.lower(`roomId`), _status)
            }
        }
        )
    }

    /**
     * Creates a room and returns its id.
     */
    @Throws(ClientException::class)
    suspend fun `createRoom`(`request`: CreateRoomParameters): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_create_room(
                    it,
                    FfiConverterTypeCreateRoomParameters.lower(`request`),
                )
            },
            CreateRoomPollBuffer,
            CreateRoomCompleteBuffer,
            CreateRoomFreeBuffer,
            CreateRoomLiftString,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Downloads the media a source points at.
     */
    @Throws(ClientException::class)
    suspend fun `getMediaContent`(`source`: MediaSource): kotlin.ByteArray {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_media_content(
                    it,
                    FfiConverterTypeMediaSource.lower(`source`),
                )
            },
            MediaContentPoll,
            MediaContentComplete,
            MediaContentFree,
            MediaContentLifter,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Downloads a thumbnail of the media, scaled to fit width x height.
     */
    @Throws(ClientException::class)
    suspend fun `getMediaThumbnail`(`source`: MediaSource, `width`: kotlin.ULong, `height`: kotlin.ULong): kotlin.ByteArray {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(
                    it,
                    FfiConverterTypeMediaSource.lower(`source`),
                    FfiConverterULong.lower(`width`),
                    FfiConverterULong.lower(`height`),
                )
            },
            MediaThumbnailPoll,
            MediaThumbnailComplete,
            MediaThumbnailFree,
            MediaThumbnailLifter,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Uploads media to the content repository and returns its mxc:// URL.
     */
    @Throws(ClientException::class)
    suspend fun `uploadMedia`(`mimeType`: kotlin.String, `data`: kotlin.ByteArray): kotlin.String {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_client_upload_media(
                    it,
                    FfiConverterString.lower(`mimeType`),
                    FfiConverterByteArray.lower(`data`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterString.lift(it) },
            ClientException.ErrorHandler,
        )
    }


    /**
     * Pins the object for one call: the counter keeps the native object alive until block
     * returns, and block gets a fresh clone of the handle.
     */
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        do {
            val c = this.callCounter.get()
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        try {
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                cleanable.clean()
            }
        }
    }

    private class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_client(handle, status)
            }
        }
    }

    public companion object
}
