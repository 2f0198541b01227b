package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * A room the client knows: joined, invited or left.
 */
open class Room: Disposable, AutoCloseable {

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
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_room(handle, status)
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

    fun `id`(): kotlin.String {
        return FfiConverterString.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_id(it, _status)
            }
        }
        )
    }

    /**
     * The room's name as the client shows it, or null if it has none yet.
     */
    fun `displayName`(): kotlin.String? {
        return FfiConverterOptionalString.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_display_name(it, _status)
            }
        }
        )
    }

    fun `avatarUrl`(): kotlin.String? {
        return FfiConverterOptionalString.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_avatar_url(it, _status)
            }
        }
        )
    }

    /**
     * Whether the room is a direct chat.
     */
    fun `isDirect`(): kotlin.Boolean {
        return FfiConverterBoolean.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_is_direct(it, _status)
            }
        }
        )
    }

    /**
     * Joins the room, or accepts the invite to it.
     */
    @Throws(ClientException::class)
    suspend fun `join`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_join(
                    it,
                )
            },
            RoomJoinPoll,
            RoomJoinComplete,
            RoomJoinFree,
            RoomJoinUnit,
            ClientException.ErrorHandler,
        )
    }

    /**
     * Leaves the room, or rejects the invite to it.
     */
    @Throws(ClientException::class)
    suspend fun `leave`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_leave(
                    it,
                )
            },
            RoomLeavePoll,
            RoomLeaveComplete,
            RoomLeaveFree,
            RoomLeaveUnit,
            ClientException.ErrorHandler,
        )
    }

    /**
     * The live timeline of the room.
     */
    @Throws(ClientException::class)
    suspend fun `timeline`(): Timeline {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_timeline(
                    it,
                )
            },
            RoomTimelinePoll::invoke,
            RoomTimelineComplete::invoke,
            RoomTimelineFree::invoke,
            RoomTimelineLift::invoke,
            ClientException.ErrorHandler,
        )
    }

    /**
     * The room's members, fetched in chunks through the iterator.
     */
    @Throws(ClientException::class)
    suspend fun `members`(): RoomMembersIterator {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_members(
                    it,
                )
            },
            RoomMembersPoll,
            RoomMembersComplete,
            RoomMembersFree,
            RoomMembersLift,
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    suspend fun `inviteUserById`(`userId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(
                    it,
                    FfiConverterString.lower(`userId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_void(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_void(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_void(future) },
            { it },
            ClientException.ErrorHandler,
        )
    }

    @Throws(ClientException::class)
    suspend fun `kickUser`(`userId`: kotlin.String, `reason`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_kick_user(
                    it,
                    FfiConverterString.lower(`userId`),
                    FfiConverterOptionalString.lower(`reason`),
                )
            },
            RoomKickUserPoll,
            RoomKickUserComplete,
            RoomKickUserFree,
            RoomKickUserUnit,
            ClientException.ErrorHandler,
        )
    }

    /**
     * The latest event of the room, for the room list.
     */
    suspend fun `latestEvent`(): LatestEventValue {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_latest_event(
                    it,
                )
            },
            RoomLatestEventPoll,
            RoomLatestEventComplete,
            RoomLatestEventFree,
            RoomLatestEventLift,
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * The members that name the room when it has no name of its own.
     */
    suspend fun `heroes`(): List<RoomHero> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_heroes(
                    it,
                )
            },
            RoomHeroesPoll,
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterSequenceTypeRoomHero.lift(it) },
            UniffiNullRustCallStatusErrorHandler,
        )
    }

    /**
     * Sets the room's name (its m.room.name state).
     */
    @Throws(ClientException::class)
    suspend fun `setName`(`name`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_set_name(
                    it,
                    FfiConverterString.lower(`name`),
                )
            },
            RoomSetName3,
            RoomSetName4,
            RoomSetName5,
            RoomSetName6,
            ClientException.ErrorHandler,
        )
    }

    /**
     * A snapshot of the room: name, members and the own user's unread counts.
     */
    @Throws(ClientException::class)
    suspend fun `roomInfo`(): RoomInfo {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_room_room_info(
                    it,
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            { FfiConverterTypeRoomInfo.lift(it) },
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
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_room(handle, status)
            }
        }
    }

    public companion object
}
