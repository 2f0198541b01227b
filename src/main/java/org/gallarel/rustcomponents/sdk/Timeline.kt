/*
 * Wraps a native timeline object, held as a Long handle, and exposes its operations as Kotlin
 * calls. Every method goes through callWithHandle, which raises callCounter so the native object
 * cannot be freed during the call, asks uniffiCloneHandle for a cloned handle, and passes that
 * clone to a UniffiLib entry point. Suspend methods lower their arguments, start a native future,
 * and give uniffiRustCallAsync matching poll, complete and free functions, a lift lambda and an
 * error handler. Synchronous methods use uniffiRustCall or uniffiRustCallWithError and lift the
 * return value directly. destroy, close and callWithHandle share callCounter, and whichever of
 * them brings it to zero calls clean() on the registered cleanable.
 */
package org.gallarel.rustcomponents.sdk

import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicLong

/**
 * Declares the timeline operations that Timeline implements, so callers can depend on this type
 * rather than on the concrete class. Most members suspend and are marked with ClientException. The
 * attachment, media and gallery senders are synchronous, are marked with RoomException, and return
 * a join handle instead of suspending. addListener, createMessageContent, fetchMembers,
 * latestEventId and retryDecryption declare no exception at all.
 */
public interface TimelineInterface {

    @Throws(ClientException::class)
    suspend fun `abortSend`(`itemId`: EventOrTransactionId, `target`: SendTarget): kotlin.Boolean
    /**
     * Returns a TaskHandle rather than a Boolean or Unit, and declares no error type.
     */
    suspend fun `addListener`(`listener`: TimelineListener): TaskHandle
    /**
     * The only synchronous member with a nullable result; a null return is a normal outcome, not a
     * failure.
     */
    fun `createMessageContent`(`msgType`: MessageType): RoomMessageEventContentWithoutRelation?
    @Throws(ClientException::class)
    suspend fun `createPoll`(`question`: kotlin.String, `answers`: List<kotlin.String>, `maxSelections`: kotlin.UByte, `pollKind`: PollKind)
    @Throws(ClientException::class)
    suspend fun `edit`(`eventOrTransactionId`: EventOrTransactionId, `newContent`: EditedContent)
    @Throws(ClientException::class)
    suspend fun `editRevisions`(`eventId`: kotlin.String): List<EditRevisionRecord>
    @Throws(ClientException::class)
    suspend fun `editWithAttachment`(`eventId`: kotlin.String, `params`: UploadParameters, `attachment`: AttachmentKind)
    @Throws(ClientException::class)
    suspend fun `endPoll`(`pollStartEventId`: kotlin.String, `text`: kotlin.String)
    @Throws(ClientException::class)
    suspend fun `fetchDetailsForEvent`(`eventId`: kotlin.String)
    suspend fun `fetchMembers`()
    @Throws(ClientException::class)
    suspend fun `getEventTimelineItemByEventId`(`eventId`: kotlin.String): EventTimelineItem
    /**
     * Nullable result with no declared exception; callers must handle a null id.
     */
    suspend fun `latestEventId`(): kotlin.String?
    @Throws(ClientException::class)
    suspend fun `loadReplyDetails`(`eventIdStr`: kotlin.String): InReplyToDetails
    @Throws(ClientException::class)
    suspend fun `markAsRead`(`receiptType`: ReceiptType)
    @Throws(ClientException::class)
    suspend fun `paginateBackwards`(`numEvents`: kotlin.UShort): kotlin.Boolean
    @Throws(ClientException::class)
    suspend fun `paginateForwards`(`numEvents`: kotlin.UShort): kotlin.Boolean
    @Throws(ClientException::class)
    suspend fun `pinEvent`(`eventId`: kotlin.String): kotlin.Boolean
    @Throws(ClientException::class)
    suspend fun `redactEvent`(`eventOrTransactionId`: EventOrTransactionId, `reason`: kotlin.String?)
    /**
     * Synchronous, returns nothing and declares no exception, so callers get no result to check.
     */
    fun `retryDecryption`(`sessionIds`: List<kotlin.String>)
    @Throws(ClientException::class)
    suspend fun `retrySend`(`itemId`: EventOrTransactionId, `target`: SendTarget): kotlin.Boolean
    @Throws(ClientException::class)
    suspend fun `send`(`msg`: RoomMessageEventContentWithoutRelation): SendHandle
    /**
     * Synchronous like the other send-media members: the join handle is returned at once and
     * errors are declared as RoomException, not ClientException.
     */
    @Throws(RoomException::class)
    fun `sendAttachment`(`params`: UploadParameters, `attachment`: AttachmentKind): SendAttachmentJoinHandle
    @Throws(RoomException::class)
    fun `sendAudio`(`params`: UploadParameters, `audioInfo`: AudioInfo): SendAttachmentJoinHandle
    @Throws(RoomException::class)
    fun `sendFile`(`params`: UploadParameters, `fileInfo`: FileInfo): SendAttachmentJoinHandle
    @Throws(RoomException::class)
    fun `sendImage`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `imageInfo`: ImageInfo): SendAttachmentJoinHandle
    @Throws(ClientException::class)
    suspend fun `sendLocation`(`body`: kotlin.String, `geoUri`: kotlin.String, `description`: kotlin.String?, `zoomLevel`: kotlin.UByte?, `assetType`: AssetType?, `repliedToEventId`: kotlin.String?)
    @Throws(ClientException::class)
    suspend fun `sendPollResponse`(`pollStartEventId`: kotlin.String, `answers`: List<kotlin.String>)
    @Throws(ClientException::class)
    suspend fun `sendReadReceipt`(`receiptType`: ReceiptType, `eventId`: kotlin.String)
    @Throws(ClientException::class)
    suspend fun `sendReply`(`msg`: RoomMessageEventContentWithoutRelation, `eventId`: kotlin.String): SendHandle
    @Throws(RoomException::class)
    fun `sendVideo`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `videoInfo`: VideoInfo): SendAttachmentJoinHandle
    @Throws(RoomException::class)
    fun `sendVoiceMessage`(`params`: UploadParameters, `audioInfo`: AudioInfo, `waveform`: List<kotlin.Float>): SendAttachmentJoinHandle
    @Throws(ClientException::class)
    suspend fun `sendWithExtraContent`(`msg`: RoomMessageEventContentWithoutRelation, `extraContentJson`: kotlin.String?): SendHandle
    @Throws(ClientException::class)
    suspend fun `subscribeToBackPaginationStatus`(`listener`: PaginationStatusListener): TaskHandle
    @Throws(ClientException::class)
    suspend fun `toggleReaction`(`itemId`: EventOrTransactionId, `key`: kotlin.String): kotlin.Boolean
    @Throws(ClientException::class)
    suspend fun `toggleReactionWithExtraContent`(`itemId`: EventOrTransactionId, `key`: kotlin.String, `extraContentJson`: kotlin.String?): kotlin.Boolean
    @Throws(ClientException::class)
    suspend fun `unpinEvent`(`eventId`: kotlin.String): kotlin.Boolean
    /**
     * Takes a list of GalleryItemInfo and returns its own join handle type, SendGalleryJoinHandle,
     * rather than SendAttachmentJoinHandle.
     */
    @Throws(RoomException::class)
    fun `sendGallery`(`params`: GalleryUploadParameters, `itemInfos`: List<GalleryItemInfo>): SendGalleryJoinHandle
    
}

/**
 * Owns one native timeline through handle and tracks in-flight calls with callCounter so the
 * native side is freed only once no call is using it. Both Disposable and AutoCloseable end in
 * destroy.
 */
open class Timeline: Disposable, AutoCloseable, TimelineInterface {

    @Suppress("UNUSED_PARAMETER")
    /**
     * @suppress
     * This constructor can be used to instantiate a fake object. Any
     * attempt to actually use an object constructed this way will fail as there is no
     * connected Rust object.
     */
    constructor(noHandle: NoHandle) {
        // A NoHandle object has handle 0 and no cleanable: any method then fails in
        // uniffiCloneHandle with InternalException, and destroy only drops the counter to 0
        // without freeing anything.
        this.handle = 0
        this.cleanable = null
    }

    /**
     * Takes ownership of a live native handle and registers UniffiCleanAction for it with
     * UniffiLib.CLEANER; the returned cleanable is what destroy and callWithHandle call clean() on
     * when the counter reaches 0.
     */
    constructor(withHandle: UniffiWithHandle, handle: Long) {
        this.handle = handle
        this.cleanable =
            UniffiLib.CLEANER.register(this, UniffiCleanAction(handle))
    }

    /**
     * @suppress
     */
    fun uniffiCloneHandle(): Long {
        // Handle 0 is how a NoHandle object is recognised; there is no native object to clone.
        if (handle == 0.toLong()) {
            throw InternalException("uniffiCloneHandle() called on NoHandle object");
        }
        // Asks the native library, through clone_timeline, for a cloned handle; callWithHandle
        // passes this clone into every method call, so the field handle itself is never handed
        // across.
        return uniffiRustCall() { status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_clone_timeline(handle, status)
        }
    }

    /**
     * Native handle owned by this object; 0 only for objects built with NoHandle.
     */
    protected val handle: Long
    /**
     * Null only for NoHandle objects; otherwise the registration made with UniffiCleanAction,
     * cleaned when callCounter reaches 0.
     */
    protected val cleanable: UniffiCleaner.Cleanable?

    private val wasDestroyed: AtomicBoolean = AtomicBoolean(false)
    /**
     * Starts at 1, the count the object holds on itself; each callWithHandle adds one for the
     * duration of its block, and destroy removes the initial one. Once it is 0 it stays 0, because
     * callWithHandle refuses to increment from 0, so the cleanup runs from only one place.
     */
    private val callCounter: AtomicLong = AtomicLong(1)

    /**
     * Worked case: with no call in flight, the counter goes 1 to 0 and clean() runs here; with one
     * call in flight it goes 2 to 1, and the call's finally block later takes it to 0 and cleans.
     * wasDestroyed ensures the initial count is subtracted once however often destroy is called.
     */
    override fun destroy() {
        // Only allow a single call to this method.
        if (this.wasDestroyed.compareAndSet(false, true)) {
            // This decrement always matches the initial count of 1 given at creation time.
            if (this.callCounter.decrementAndGet() == 0L) {
                // cleanable is null for NoHandle objects, so for them this does nothing.
                cleanable?.clean()
            }
        }
    }

    /**
     * Lets the timeline be used in use {} blocks; it only delegates to destroy, whose
     * compareAndSet already makes repeated or concurrent calls harmless.
     */
    @Synchronized
    override fun close() {
        // Delegating keeps close and destroy on the same once-only path, so mixing them never
        // double-decrements.
        this.destroy()
    }

    /**
     * Empty, but Timeline.Companion can still serve as a receiver for extension functions.
     */
    public companion object

    
    /**
     * Shared shape of the suspend methods: inside callWithHandle the arguments are lowered and
     * abort_send is called with the cloned handle, returning a native future. poll_i8, complete_i8
     * and free_i8 must match that future's i8 result, and FfiConverterBoolean lifts the byte to a
     * Boolean. ClientException.ErrorHandler turns a reported error into ClientException.
     * callWithHandle holds the counter only while the future is started; the await happens after
     * the counter is released.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `abortSend`(`itemId`: EventOrTransactionId, `target`: SendTarget): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_abort_send(
                    it,
                    FfiConverterTypeEventOrTransactionId.lower(`itemId`),FfiConverterTypeSendTarget.lower(`target`),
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
     * Lowers the listener and lifts the u64 result into a TaskHandle. With no declared error type,
     * UniffiNullRustCallStatusErrorHandler is passed where other methods pass
     * ClientException.ErrorHandler.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `addListener`(`listener`: TimelineListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(
                    it,
                    FfiConverterTypeTimelineListener.lower(`listener`),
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
    }

    
    /**
     * Synchronous: uniffiRustCall runs the native call with a status slot inside callWithHandle,
     * and the optional converter wrapped around it lifts the returned value, giving null when the
     * native side returns none. No error type is passed, unlike the RoomException senders.
     */
    override fun `createMessageContent`(`msgType`: MessageType): RoomMessageEventContentWithoutRelation? {
        return FfiConverterOptionalTypeRoomMessageEventContentWithoutRelation.lift(
        callWithHandle {
            uniffiRustCall() { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_create_message_content(it,
                FfiConverterTypeMessageType.lower(`msgType`),_status)
        }
    }
        
        )
    }

    
    
    /**
     * answers is lowered as a string sequence, and maxSelections as a UByte, so it is limited to 0
     * to 255 before it reaches native code. The void future family with a Unit lift is used
     * because nothing is returned.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `createPoll`(`question`: kotlin.String, `answers`: List<kotlin.String>, `maxSelections`: kotlin.UByte, `pollKind`: PollKind) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_create_poll(
                    it,
                    FfiConverterString.lower(`question`),FfiConverterSequenceString.lower(`answers`),FfiConverterUByte.lower(`maxSelections`),FfiConverterTypePollKind.lower(`pollKind`),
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
     * Both arguments are lowered in parameter order, which must match the native signature. The
     * void future family is chosen because no result is returned; success yields Unit and failure
     * ClientException.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `edit`(`eventOrTransactionId`: EventOrTransactionId, `newContent`: EditedContent) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_edit(
                    it,
                    FfiConverterTypeEventOrTransactionId.lower(`eventOrTransactionId`),FfiConverterTypeEditedContent.lower(`newContent`),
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
     * The list comes back in a rust_buffer, so the rust_buffer poll, complete and free trio is
     * used; the future family has to agree with what the lift expects, or the lift would read the
     * wrong kind of result. FfiConverterSequenceTypeEditRevisionRecord turns the buffer into the
     * list.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `editRevisions`(`eventId`: kotlin.String): List<EditRevisionRecord> {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_edit_revisions(
                    it,
                    FfiConverterString.lower(`eventId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterSequenceTypeEditRevisionRecord.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    
    
    /**
     * Takes the edited event as a plain String id, not an EventOrTransactionId as edit does. The
     * upload parameters and attachment kind are lowered alongside it, and the call completes as a
     * void future.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `editWithAttachment`(`eventId`: kotlin.String, `params`: UploadParameters, `attachment`: AttachmentKind) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_edit_with_attachment(
                    it,
                    FfiConverterString.lower(`eventId`),FfiConverterTypeUploadParameters.lower(`params`),FfiConverterTypeAttachmentKind.lower(`attachment`),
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
     * Both the poll id and the text are required strings; the void future returns Unit or raises
     * ClientException.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `endPoll`(`pollStartEventId`: kotlin.String, `text`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_end_poll(
                    it,
                    FfiConverterString.lower(`pollStartEventId`),FfiConverterString.lower(`text`),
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
     * Only the event id is lowered; nothing is lifted back, so callers see only completion or
     * ClientException.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `fetchDetailsForEvent`(`eventId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_details_for_event(
                    it,
                    FfiConverterString.lower(`eventId`),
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

    
    
    override suspend fun `fetchMembers`() {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_members(
                    it,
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
     * The result arrives in a rust_buffer and is lifted by FfiConverterTypeEventTimelineItem.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `getEventTimelineItemByEventId`(`eventId`: kotlin.String): EventTimelineItem {
        // Uses the rust_buffer future family, whereas loadReplyDetails, which also looks up by
        // event id, uses the u64 family.
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_get_event_timeline_item_by_event_id(
                    it,
                    FfiConverterString.lower(`eventId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(future) },
            // lift function
            { FfiConverterTypeEventTimelineItem.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    
    /**
     * The optional string arrives in a rust_buffer and FfiConverterOptionalString lifts it, so the
     * result is null when the native side has no id. No error type is declared, hence the null
     * error handler.
     */
    override suspend fun `latestEventId`(): kotlin.String? {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_latest_event_id(
                    it,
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
     * The result comes through the u64 future family, as with send and addListener, and is lifted
     * by FfiConverterTypeInReplyToDetails; only the parameter name eventIdStr sets it apart from
     * the other lookups.
     */
    @Throws(ClientException::class)
    override suspend fun `loadReplyDetails`(`eventIdStr`: kotlin.String): InReplyToDetails {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_load_reply_details(
                    it,
                    FfiConverterString.lower(`eventIdStr`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeInReplyToDetails.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    
    
    /**
     * Only the receipt type is passed; which event is marked is not chosen here, unlike
     * sendReadReceipt, which takes an eventId.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `markAsRead`(`receiptType`: ReceiptType) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_mark_as_read(
                    it,
                    FfiConverterTypeReceiptType.lower(`receiptType`),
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
     * numEvents is a UShort, so requests range from 0 to 65535 events. The Boolean is lifted from
     * the i8 future result; what true or false means comes from the native call.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `paginateBackwards`(`numEvents`: kotlin.UShort): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(
                    it,
                    FfiConverterUShort.lower(`numEvents`),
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
     * Mirror of paginateBackwards, with the same UShort range and i8-to-Boolean lift, calling
     * paginate_forwards instead.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `paginateForwards`(`numEvents`: kotlin.UShort): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_forwards(
                    it,
                    FfiConverterUShort.lower(`numEvents`),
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
     * Returns a Boolean lifted from an i8 result, the same shape as unpinEvent; errors surface as
     * ClientException.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `pinEvent`(`eventId`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_pin_event(
                    it,
                    FfiConverterString.lower(`eventId`),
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
     * reason is optional and is lowered through the optional-string converter, so a null reason is
     * carried across as absent. The target can be an event id or a transaction id.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `redactEvent`(`eventOrTransactionId`: EventOrTransactionId, `reason`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_redact_event(
                    it,
                    FfiConverterTypeEventOrTransactionId.lower(`eventOrTransactionId`),FfiConverterOptionalString.lower(`reason`),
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
     * Synchronous and without a result: the value of the callWithHandle block is discarded, and no
     * error type is passed to uniffiRustCall, unlike the attachment senders.
     */
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override fun `retryDecryption`(`sessionIds`: List<kotlin.String>) {
        callWithHandle {
        uniffiRustCall() { _status ->
        UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_retry_decryption(it,
            FfiConverterSequenceString.lower(`sessionIds`),_status)
}
    }
        
    }

    
    
    /**
     * Same argument pair and i8-to-Boolean lift as abortSend, calling retry_send instead.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `retrySend`(`itemId`: EventOrTransactionId, `target`: SendTarget): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_retry_send(
                    it,
                    FfiConverterTypeEventOrTransactionId.lower(`itemId`),FfiConverterTypeSendTarget.lower(`target`),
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
     * The message is lowered as content without a relation, and the u64 future result is lifted
     * into a SendHandle; sendReply and sendWithExtraContent use the same future family and lift.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `send`(`msg`: RoomMessageEventContentWithoutRelation): SendHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send(
                    it,
                    FfiConverterTypeRoomMessageEventContentWithoutRelation.lower(`msg`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeSendHandle.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    
    /**
     * Synchronous: uniffiRustCallWithError(RoomException) makes a native error surface as
     * RoomException. The join handle is lifted from the immediate return value and not awaited
     * here.
     */
    @Throws(RoomException::class)
    override fun `sendAttachment`(`params`: UploadParameters, `attachment`: AttachmentKind): SendAttachmentJoinHandle {
        return FfiConverterTypeSendAttachmentJoinHandle.lift(
        callWithHandle {
            uniffiRustCallWithError(RoomException) { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_attachment(it,
                FfiConverterTypeUploadParameters.lower(`params`),FfiConverterTypeAttachmentKind.lower(`attachment`),_status)
        }
    }
        
        )
    }

    
    /**
     * Same synchronous RoomException path as sendAttachment, with audio metadata lowered in place
     * of the attachment kind.
     */
    @Throws(RoomException::class)
    override fun `sendAudio`(`params`: UploadParameters, `audioInfo`: AudioInfo): SendAttachmentJoinHandle {
        return FfiConverterTypeSendAttachmentJoinHandle.lift(
        callWithHandle {
            uniffiRustCallWithError(RoomException) { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_audio(it,
                FfiConverterTypeUploadParameters.lower(`params`),FfiConverterTypeAudioInfo.lower(`audioInfo`),_status)
        }
    }
        
        )
    }

    
    /**
     * Same synchronous path, with file metadata as the second argument.
     */
    @Throws(RoomException::class)
    override fun `sendFile`(`params`: UploadParameters, `fileInfo`: FileInfo): SendAttachmentJoinHandle {
        return FfiConverterTypeSendAttachmentJoinHandle.lift(
        callWithHandle {
            uniffiRustCallWithError(RoomException) { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_file(it,
                FfiConverterTypeUploadParameters.lower(`params`),FfiConverterTypeFileInfo.lower(`fileInfo`),_status)
        }
    }
        
        )
    }

    
    /**
     * thumbnailSource may be null and is lowered through the optional UploadSource converter;
     * params and imageInfo are required.
     */
    @Throws(RoomException::class)
    override fun `sendImage`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `imageInfo`: ImageInfo): SendAttachmentJoinHandle {
        return FfiConverterTypeSendAttachmentJoinHandle.lift(
        callWithHandle {
            uniffiRustCallWithError(RoomException) { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_image(it,
                FfiConverterTypeUploadParameters.lower(`params`),FfiConverterOptionalTypeUploadSource.lower(`thumbnailSource`),FfiConverterTypeImageInfo.lower(`imageInfo`),_status)
        }
    }
        
        )
    }

    
    
    /**
     * description, zoomLevel, assetType and repliedToEventId are optional, and each goes through
     * its optional converter; body and geoUri are required strings. zoomLevel, when present, is a
     * UByte from 0 to 255.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `sendLocation`(`body`: kotlin.String, `geoUri`: kotlin.String, `description`: kotlin.String?, `zoomLevel`: kotlin.UByte?, `assetType`: AssetType?, `repliedToEventId`: kotlin.String?) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_location(
                    it,
                    FfiConverterString.lower(`body`),FfiConverterString.lower(`geoUri`),FfiConverterOptionalString.lower(`description`),FfiConverterOptionalUByte.lower(`zoomLevel`),FfiConverterOptionalTypeAssetType.lower(`assetType`),FfiConverterOptionalString.lower(`repliedToEventId`),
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
     * answers is lowered as a string sequence and pollStartEventId as a plain string; completion
     * yields Unit or ClientException.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `sendPollResponse`(`pollStartEventId`: kotlin.String, `answers`: List<kotlin.String>) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_poll_response(
                    it,
                    FfiConverterString.lower(`pollStartEventId`),FfiConverterSequenceString.lower(`answers`),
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
     * Unlike markAsRead, names the target event explicitly; both arguments are lowered in the
     * order receiptType, eventId.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `sendReadReceipt`(`receiptType`: ReceiptType, `eventId`: kotlin.String) {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_read_receipt(
                    it,
                    FfiConverterTypeReceiptType.lower(`receiptType`),FfiConverterString.lower(`eventId`),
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
     * Like send, but also lowers the eventId being replied to; the result is lifted into a
     * SendHandle from the u64 future.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `sendReply`(`msg`: RoomMessageEventContentWithoutRelation, `eventId`: kotlin.String): SendHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_reply(
                    it,
                    FfiConverterTypeRoomMessageEventContentWithoutRelation.lower(`msg`),FfiConverterString.lower(`eventId`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeSendHandle.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    
    /**
     * Same shape as sendImage: an optional thumbnail source, then video metadata, on the
     * synchronous RoomException path.
     */
    @Throws(RoomException::class)
    override fun `sendVideo`(`params`: UploadParameters, `thumbnailSource`: UploadSource?, `videoInfo`: VideoInfo): SendAttachmentJoinHandle {
        return FfiConverterTypeSendAttachmentJoinHandle.lift(
        callWithHandle {
            uniffiRustCallWithError(RoomException) { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_video(it,
                FfiConverterTypeUploadParameters.lower(`params`),FfiConverterOptionalTypeUploadSource.lower(`thumbnailSource`),FfiConverterTypeVideoInfo.lower(`videoInfo`),_status)
        }
    }
        
        )
    }

    
    /**
     * The waveform is lowered as a sequence of floats after the audio metadata; the join handle is
     * returned without waiting.
     */
    @Throws(RoomException::class)
    override fun `sendVoiceMessage`(`params`: UploadParameters, `audioInfo`: AudioInfo, `waveform`: List<kotlin.Float>): SendAttachmentJoinHandle {
        return FfiConverterTypeSendAttachmentJoinHandle.lift(
        callWithHandle {
            uniffiRustCallWithError(RoomException) { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_voice_message(it,
                FfiConverterTypeUploadParameters.lower(`params`),FfiConverterTypeAudioInfo.lower(`audioInfo`),FfiConverterSequenceFloat.lower(`waveform`),_status)
        }
    }
        
        )
    }

    
    
    /**
     * extraContentJson is optional and passed across as a string through the optional converter;
     * no JSON is parsed or checked on the Kotlin side.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `sendWithExtraContent`(`msg`: RoomMessageEventContentWithoutRelation, `extraContentJson`: kotlin.String?): SendHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_with_extra_content(
                    it,
                    FfiConverterTypeRoomMessageEventContentWithoutRelation.lower(`msg`),FfiConverterOptionalString.lower(`extraContentJson`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeSendHandle.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    
    
    /**
     * Lifts a TaskHandle like addListener but declares ClientException and passes its error
     * handler.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `subscribeToBackPaginationStatus`(`listener`: PaginationStatusListener): TaskHandle {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_subscribe_to_back_pagination_status(
                    it,
                    FfiConverterTypePaginationStatusListener.lower(`listener`),
                )
            },
            { future, callback, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_poll_u64(future, callback, continuation) },
            { future, continuation -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_complete_u64(future, continuation) },
            { future -> UniffiLib.ffi_matrix_sdk_ffi_rust_future_free_u64(future) },
            // lift function
            { FfiConverterTypeTaskHandle.lift(it) },
            // Error FFI converter
            ClientException.ErrorHandler,
        )
    }

    
    
    /**
     * The reaction key is a required string; the Boolean is lifted from the i8 future result.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `toggleReaction`(`itemId`: EventOrTransactionId, `key`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_toggle_reaction(
                    it,
                    FfiConverterTypeEventOrTransactionId.lower(`itemId`),FfiConverterString.lower(`key`),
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
     * Same as toggleReaction, with an optional JSON string lowered as a third argument.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `toggleReactionWithExtraContent`(`itemId`: EventOrTransactionId, `key`: kotlin.String, `extraContentJson`: kotlin.String?): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_toggle_reaction_with_extra_content(
                    it,
                    FfiConverterTypeEventOrTransactionId.lower(`itemId`),FfiConverterString.lower(`key`),FfiConverterOptionalString.lower(`extraContentJson`),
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
     * Counterpart of pinEvent, with the same String input and i8-to-Boolean lift.
     */
    @Throws(ClientException::class)
    @Suppress("ASSIGNED_BUT_NEVER_ACCESSED_VARIABLE", "ASSIGNED_VALUE_IS_NEVER_READ", "UNUSED_CHANGED_VALUE", "UNUSED_EXPRESSION", "UNUSED_VALUE")
    override suspend fun `unpinEvent`(`eventId`: kotlin.String): kotlin.Boolean {
        return uniffiRustCallAsync(
            callWithHandle {
                UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_unpin_event(
                    it,
                    FfiConverterString.lower(`eventId`),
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
     * Synchronous, errors as RoomException; the item list is lowered as a sequence of
     * GalleryItemInfo and the result lifted as a SendGalleryJoinHandle.
     */
    @Throws(RoomException::class)
    override fun `sendGallery`(`params`: GalleryUploadParameters, `itemInfos`: List<GalleryItemInfo>): SendGalleryJoinHandle {
        return FfiConverterTypeSendGalleryJoinHandle.lift(
        callWithHandle {
            uniffiRustCallWithError(RoomException) { _status ->
            UniffiLib.uniffi_matrix_sdk_ffi_fn_method_timeline_send_gallery(it,
                FfiConverterTypeGalleryUploadParameters.lower(`params`),FfiConverterSequenceTypeGalleryItemInfo.lower(`itemInfos`),_status)
        }
    }
        
        )
    }

    



    /**
     * @suppress
     * Helper to allow passing the Object to a callback while retaining the cleaner
     */
    internal fun <R> callWithHandle(block: (handle: Long) -> R): R {
        // Check and increment the call counter, to keep the object alive.
        // This needs a compare-and-set retry loop in case of concurrent updates.
        do {
            // Snapshot of the count; compareAndSet below succeeds only if no other thread changed
            // it since, otherwise the loop rereads and rechecks.
            val c = this.callCounter.get()
            // 0 means destroy and any in-flight calls have released every count and clean() has
            // been or is being called; starting a call now would pass a handle to a freed object.
            if (c == 0L) {
                throw IllegalStateException("${this.javaClass.simpleName} object has already been destroyed")
            }
            // Without this check, MAX_VALUE plus 1 would wrap to a negative count and break the
            // zero test that triggers cleanup.
            if (c == Long.MAX_VALUE) {
                throw IllegalStateException("${this.javaClass.simpleName} call counter would overflow")
            }
        } while (! this.callCounter.compareAndSet(c, c + 1L))
        // Now we can safely do the method call without the handle being freed concurrently.
        try {
            // The clone is taken inside try, so if uniffiCloneHandle throws, for example
            // InternalException on a NoHandle object, the finally block still undoes the
            // increment.
            return block(this.uniffiCloneHandle())
        } finally {
            // This decrement always matches the increment we performed above.
            if (this.callCounter.decrementAndGet() == 0L) {
                // Reached when destroy ran while this call was in flight: the counter is 2 during
                // the call, destroy lowers it to 1, and this decrement to 0 triggers the cleanup.
                cleanable?.clean()
            }
        }
    }

    /**
     * Holds only the Long, not the Timeline, so the cleanup action keeps no reference to the
     * wrapper it is registered for.
     */
    private class UniffiCleanAction(private val handle: Long): Runnable {
        override fun run() {
            if (handle == 0.toLong()) {
                // Fake object created with `NoHandle`, don't try to free.
                return;
            }
            // Frees the native object behind the original handle through free_timeline; clones
            // handed out by uniffiCloneHandle are not freed here.
            uniffiRustCall() { status ->
                UniffiLib.uniffi_matrix_sdk_ffi_fn_free_timeline(handle, status)
            }
        }
    }
}
