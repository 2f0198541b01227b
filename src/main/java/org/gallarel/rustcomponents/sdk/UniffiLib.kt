/*
 * Declares the native entry points that the Kotlin wrappers call: the future poll, complete and
 * free functions, buffer alloc and free, per-type clone and free, constructors and methods. A
 * wrapper such as TimelineItem pins itself in callWithHandle, hands a clone_* result to one method
 * external inside uniffiRustCall, and lifts the answer. Its UniffiCleanAction later passes the
 * object's own handle to the matching free_*. Externals with a status parameter finish before
 * returning; method externals without one return a future handle for the poll, complete and free
 * family of their result type.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Native

/**
 * The native library matrix_sdk_ffi, bound by JNA direct mapping: every external fun below is
 * looked up by its exact name when the object initialises, so the library must export each one.
 * Only the symbols that compiled code calls are declared.
 *
 * Initialisation order: IntegrityCheckingUniffiLib first (its own registration, then the contract
 * version and checksum checks, which refuse a library that does not match), then this object's
 * registration, then the callback vtables, so that the native side can call back into Kotlin
 * before the first method call.
 *
 * Each declaration is one line. Long is a u64 (object handle, future handle or callback handle),
 * Int an i32, Short an i16, Byte an i8 (Boolean as 0/1); RustBuffer.ByValue is the struct
 * {i64 capacity; i64 len; u8* data} passed by value; UniffiRustCallStatus and the vtables are
 * passed by pointer. Async methods take no status and return the handle of a future that the
 * ffi_matrix_sdk_ffi_rust_future_{poll,complete,free}_* functions drive.
 */
internal object UniffiLib {
    /**
     * Runs once, on the first access to any member of UniffiLib, CLEANER and INSTANCE included. If
     * a step throws, that access fails with ExceptionInInitializerError and every later one with
     * NoClassDefFoundError, so no external here is reachable until all of init has succeeded.
     */
    init {
        // Touching the object runs its init: registration and both checks, or an exception.
        IntegrityCheckingUniffiLib
        // Binds each external fun of this object to its symbol. It runs after the integrity
        // checks, so a mismatched library is refused before anything is bound, and before the
        // registrations below, which receive this object and so can rely on its externals being
        // bound.
        Native.register(UniffiLib::class.java, findLibraryName("matrix_sdk_ffi"))
        // There are 27 registrations here and 27 init_callback_vtable_* externals, one per name.
        // All of them run before init returns, so by the time a method such as
        // timeline_add_listener hands native code a listener, the callbacks native code will
        // invoke are already installed.
        uniffiCallbackInterfaceDehydratedDeviceEventListener.register(this)
        uniffiCallbackInterfaceDuplicateKeyUploadErrorListener.register(this)
        uniffiCallbackInterfaceEnableRecoveryProgressListener.register(this)
        uniffiCallbackInterfaceGeneratedQrLoginProgressListener.register(this)
        // Among the callback signatures here, only the signer has two: Method0 answers in a
        // crypto-package buffer and Method1 answers with a Long through LongByReference.
        uniffiCallbackInterfaceRawX509Signer.register(this)
        // The verifier's callback receives the signature as a crypto-package buffer and answers
        // through ByteByReference, the same Byte width that rawx509verifier_verify returns.
        uniffiCallbackInterfaceRawX509Verifier.register(this)
        uniffiCallbackInterfaceRecoveryStateListener.register(this)
        uniffiCallbackInterfaceRoomListLoadingStateListener.register(this)
        uniffiCallbackInterfaceRoomListServiceStateListener.register(this)
        uniffiCallbackInterfaceRoomListServiceSyncIndicatorListener.register(this)
        uniffiCallbackInterfaceRoomMessageLikeEventsListener.register(this)
        uniffiCallbackInterfaceRoomStateEventsListener.register(this)
        // The search pagination-state callback receives the ui-package buffer type, the same type
        // that threadlistservice_pagination_state and spaceroomlist_pagination_state return.
        uniffiCallbackInterfaceSearchServicePaginationStateListener.register(this)
        uniffiCallbackInterfaceSearchServiceResultsListener.register(this)
        uniffiCallbackInterfaceSendQueueListener.register(this)
        // The room error and room update callbacks each get two buffers, roomId first, before the
        // out-return pointer and the call status.
        uniffiCallbackInterfaceSendQueueRoomErrorListener.register(this)
        uniffiCallbackInterfaceSendQueueRoomUpdateListener.register(this)
        uniffiCallbackInterfaceSpaceRoomListEntriesListener.register(this)
        uniffiCallbackInterfaceSpaceRoomListPaginationStateListener.register(this)
        uniffiCallbackInterfaceSpaceRoomListSpaceListener.register(this)
        uniffiCallbackInterfaceSpaceServiceJoinedSpacesListener.register(this)
        uniffiCallbackInterfaceSpaceServiceSpaceFiltersListener.register(this)
        uniffiCallbackInterfaceStickyEventsListener.register(this)
        uniffiCallbackInterfaceSyncListenerV2.register(this)
        // Sync notification callbacks also get two buffers, with the notification ahead of the
        // roomId.
        uniffiCallbackInterfaceSyncNotificationListener.register(this)
        // Timeline listeners get one diff buffer per call, the batch that
        // TimelineListener.onUpdate receives as a List<TimelineDiff>.
        uniffiCallbackInterfaceTimelineListener.register(this)
        // Unlike the other callbacks registered here, the widget capabilities method has no
        // out-return or status. It gets a completion callback, callback data and a
        // dropped-callback struct to fill in, and it reports its result and any error later in a
        // UniffiForeignFutureResultRustBuffer.
        uniffiCallbackInterfaceWidgetCapabilitiesProvider.register(this)
    }

    /**
     * Frees each object's native counterpart once the object becomes unreachable.
     */
    internal val CLEANER: UniffiCleaner by lazy { UniffiCleaner.create() }

    /**
     * Older call sites reach this object as UniffiLib.INSTANCE.
     */
    val INSTANCE: UniffiLib get() = this

    // Futures returning an object handle; older call sites name this family "pointer".
    fun ffi_matrix_sdk_ffi_rust_future_poll_pointer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long) = ffi_matrix_sdk_ffi_rust_future_poll_u64(handle, callback, callbackData)
    /**
     * Returns complete_u64's Long unchanged, and any error lands in uniffi_out_err exactly as it
     * does for the u64 family.
     */
    fun ffi_matrix_sdk_ffi_rust_future_complete_pointer(handle: Long, uniffi_out_err: UniffiRustCallStatus) = ffi_matrix_sdk_ffi_rust_future_complete_u64(handle, uniffi_out_err)
    /**
     * Forwards to free_u64, so a future driven through the pointer names and one driven through
     * the u64 names end in the same native call.
     */
    fun ffi_matrix_sdk_ffi_rust_future_free_pointer(handle: Long) = ffi_matrix_sdk_ffi_rust_future_free_u64(handle)

    /**
     * complete_* reads a finished future's result in its family's type, a Byte here, and reports
     * failures in uniffi_out_err; free_* of the same family then releases the future handle.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_i8(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * Buffer-result futures hand back a RustBuffer by value, which the caller lifts into the
     * declared Kotlin type.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * u64 futures return Long results, object handles among them, which is why the pointer aliases
     * above forward here.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_u64(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * complete_void returns nothing, so for a void future the status is the only outcome it
     * reports.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_complete_void(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * free_* takes just the future handle and has no status parameter, so a failure there cannot
     * be reported; after it, the handle must not be polled or completed again.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_free_i8(handle: Long)
    external fun ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(handle: Long)
    external fun ffi_matrix_sdk_ffi_rust_future_free_u64(handle: Long)
    external fun ffi_matrix_sdk_ffi_rust_future_free_void(handle: Long)
    /**
     * poll_* registers a continuation callback together with a Long callbackData for it. The
     * caller waits for that callback before polling again or completing, rather than blocking
     * inside the call.
     */
    external fun ffi_matrix_sdk_ffi_rust_future_poll_i8(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_matrix_sdk_ffi_rust_future_poll_u64(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    external fun ffi_matrix_sdk_ffi_rust_future_poll_void(handle: Long, callback: UniffiRustFutureContinuationCallback, callbackData: Long)
    /**
     * Allocates a native buffer of size bytes and returns it by value; a failed allocation is
     * reported through the status.
     */
    external fun ffi_matrix_sdk_ffi_rustbuffer_alloc(size: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * The struct goes in by value, so the Kotlin RustBuffer still holds the same data pointer
     * afterwards; that copy must not be read or freed again.
     */
    external fun ffi_matrix_sdk_ffi_rustbuffer_free(buf: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Every clone_* takes a live handle and returns a new Long handle for the same native object,
     * with failures going into the status. Wrappers that follow TimelineItem's pattern call theirs
     * once per method call inside uniffiCloneHandle, which keeps the object's own handle reserved
     * for free_*.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_checkcodesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_client(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_clientbuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_contentscanner(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_continuationmessagesender(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_encryption(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_grantloginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_homeservercapabilities(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_homeserverlogindetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_identityresethandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_inreplytodetails(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_knockrequestactions(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_lazytimelineitemprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_leavespacehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_loginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_mediafilehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_mediasource(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_notificationclient(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_notificationsettings(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_passwordstrengthestimator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_qrcodedata(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * RawX509Signer and RawX509Verifier have clone and free functions here and callback vtables
     * below. A handle of either type may therefore refer to a native object or to a Kotlin
     * implementation, which UniffiHandleMap issues as odd numbers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_rawx509signer(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_rawx509verifier(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_room(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlistentrieswithdynamicadaptersresult(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_roomlistservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_roommembersiterator(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_roommessageeventcontentwithoutrelation(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_roompowerlevels(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_roompreview(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_searchservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_secretsbundlewithuserid(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_sendattachmentjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_sendgalleryjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_sendhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_sessionverificationcontroller(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_spaceroomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_spaceservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_span(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_sqlitestorebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_ssohandler(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_syncservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_syncservicebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_taskhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_threadlistservice(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * ThreadSummary.uniffiCloneHandle calls this through uniffiRustCall with the handle stored at
     * construction.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_threadsummary(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_timeline(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * TimelineEvent.uniffiCloneHandle calls this the same way, which leaves its own handle for
     * free_timelineevent.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_timelineevent(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * TimelineItem.callWithHandle takes this clone only after raising callCounter, so the native
     * object cannot be freed while the clone is in use. For asEvent, the counter goes from 1 to 2,
     * the clone goes to timelineitem_as_event, and the finally block brings the counter back to 1.
     */
    external fun uniffi_matrix_sdk_ffi_fn_clone_timelineitem(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_useridentity(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_clone_widgetdriver(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Constructors answer at once with the new object's Long handle and report failure in the
     * status. clientbuilder_new takes no argument, mediasource_from_url takes one buffer and
     * sqlitestorebuilder_new takes two.
     */
    external fun uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url(url: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_constructor_sqlitestorebuilder_new(dataPath: RustBuffer.ByValue, cachePath: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Each free_* releases one handle. ThreadSummary, TimelineEvent and TimelineItem call theirs
     * only from UniffiCleanAction.run, which their cleaner registration runs either on clean() or
     * once the object is unreachable; java.lang.ref.Cleaner runs a registered action at most once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_checkcodesender(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_client(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_clientbuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_contentscanner(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_continuationmessagesender(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_encryption(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_grantloginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_homeservercapabilities(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_homeserverlogindetails(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_identityresethandle(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_inreplytodetails(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_knockrequestactions(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_lazytimelineitemprovider(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_leavespacehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodehandler(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_loginwithqrcodetask(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_mediafilehandle(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_mediasource(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_notificationclient(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_notificationsettings(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_passwordstrengthestimator(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_qrcodedata(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_rawx509signer(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_rawx509verifier(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_room(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlistentrieswithdynamicadaptersresult(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_roomlistservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_roommembersiterator(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_roommessageeventcontentwithoutrelation(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_roompowerlevels(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_roompreview(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_searchservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_secretsbundlewithuserid(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_sendattachmentjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_sendgalleryjoinhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_sendhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_sessionverificationcontroller(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_spaceroomlist(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_spaceservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_span(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_sqlitestorebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_ssohandler(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_syncservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_syncservicebuilder(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_taskhandle(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_threadlistservice(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * ThreadSummary's clean action passes the handle given to its constructor, never a clone.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_threadsummary(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_timeline(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * TimelineEvent reaches this when destroy brings callCounter from 1 to 0, or when the cleaner
     * finds the object unreachable first.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_timelineevent(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * For TimelineItem, destroy during an asEvent call only lowers callCounter from 2 to 1. The
     * call's finally block then reaches 0 and calls clean(), which runs this with the original
     * handle, and any later call throws because the counter is 0.
     */
    external fun uniffi_matrix_sdk_ffi_fn_free_timelineitem(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_useridentity(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_free_widgetdriver(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Synchronous and void: the config buffer and the lightweightRuntime flag, a Byte of 0 or 1,
     * go in, and only the status can report a failure.
     */
    external fun uniffi_matrix_sdk_ffi_fn_func_init_platform(config: RustBuffer.ByValue, lightweightRuntime: Byte, uniffi_out_err: UniffiRustCallStatus)
    /**
     * Vtable installers take the struct and no status, so they report nothing back. By
     * UniffiCallbackInterface's slot order, each struct begins with the free and clone callbacks,
     * followed by the method callbacks.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_dehydrateddeviceeventlistener(vtable: UniffiVTableCallbackInterfaceDehydratedDeviceEventListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_duplicatekeyuploaderrorlistener(vtable: UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_enablerecoveryprogresslistener(vtable: UniffiVTableCallbackInterfaceEnableRecoveryProgressListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_generatedqrloginprogresslistener(vtable: UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509signer(vtable: UniffiVTableCallbackInterfaceRawX509Signer)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509verifier(vtable: UniffiVTableCallbackInterfaceRawX509Verifier)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_recoverystatelistener(vtable: UniffiVTableCallbackInterfaceRecoveryStateListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistloadingstatelistener(vtable: UniffiVTableCallbackInterfaceRoomListLoadingStateListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicestatelistener(vtable: UniffiVTableCallbackInterfaceRoomListServiceStateListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomlistservicesyncindicatorlistener(vtable: UniffiVTableCallbackInterfaceRoomListServiceSyncIndicatorListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roommessagelikeeventslistener(vtable: UniffiVTableCallbackInterfaceRoomMessageLikeEventsListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_roomstateeventslistener(vtable: UniffiVTableCallbackInterfaceRoomStateEventsListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchservicepaginationstatelistener(vtable: UniffiVTableCallbackInterfaceSearchServicePaginationStateListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_searchserviceresultslistener(vtable: UniffiVTableCallbackInterfaceSearchServiceResultsListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueuelistener(vtable: UniffiVTableCallbackInterfaceSendQueueListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomerrorlistener(vtable: UniffiVTableCallbackInterfaceSendQueueRoomErrorListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_sendqueueroomupdatelistener(vtable: UniffiVTableCallbackInterfaceSendQueueRoomUpdateListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistentrieslistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListEntriesListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistpaginationstatelistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListPaginationStateListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceroomlistspacelistener(vtable: UniffiVTableCallbackInterfaceSpaceRoomListSpaceListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicejoinedspaceslistener(vtable: UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_spaceservicespacefilterslistener(vtable: UniffiVTableCallbackInterfaceSpaceServiceSpaceFiltersListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_stickyeventslistener(vtable: UniffiVTableCallbackInterfaceStickyEventsListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_synclistenerv2(vtable: UniffiVTableCallbackInterfaceSyncListenerV2)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_syncnotificationlistener(vtable: UniffiVTableCallbackInterfaceSyncNotificationListener)
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(vtable: UniffiVTableCallbackInterfaceTimelineListener)
    /**
     * This vtable's method finishes through UniffiForeignFutureCompleteRustBuffer, whose result
     * struct carries both the buffer and its own call status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_init_callback_vtable_widgetcapabilitiesprovider(vtable: UniffiVTableCallbackInterfaceWidgetCapabilitiesProvider)
    /**
     * A Long result without a status parameter is a future handle; with one, it is an object
     * handle. By that rule, create_room, both media getters, login, logout, restore_session and
     * upload_media are asynchronous, while get_room, rooms, session, sync_service and user_id
     * answer at once. Each future handle has to reach its free_* eventually.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_create_room(handle: Long, request: RustBuffer.ByValue): Long
    /**
     * source travels as a Long handle rather than as a lowered buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_content(handle: Long, source: Long): Long
    /**
     * width and height are passed as Longs next to the source handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(handle: Long, source: Long, width: Long, height: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_get_room(handle: Long, roomId: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * login lowers each of its four arguments, username, password, initialDeviceName and deviceId,
     * into its own buffer, and returns a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_login(handle: Long, username: RustBuffer.ByValue, password: RustBuffer.ByValue, initialDeviceName: RustBuffer.ByValue, deviceId: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_logout(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_restore_session(handle: Long, session: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_rooms(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_client_session(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * sync_service takes a status and returns a Long, so the Long is an object handle available at
     * once, not a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_client_sync_service(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_upload_media(handle: Long, mimeType: RustBuffer.ByValue, data: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_client_user_id(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Every clientbuilder method except build is synchronous, takes the builder handle plus at
     * most two arguments, and returns a Long handle, so configuring is a chain of calls that each
     * answer at once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_add_root_certificates(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_backups(handle: Long, a1: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_auto_enable_cross_signing(handle: Long, a1: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Three setters take RustBuffer types from other packages: uniffi.matrix_sdk here, then
     * uniffi.matrix_sdk_crypto and uniffi.matrix_sdk_base. Their arguments have to be built as
     * those packages' buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_backup_download_strategy(handle: Long, a1: uniffi.matrix_sdk.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * build is the one clientbuilder method without a status; its Long is a future handle, so
     * building is asynchronous.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_cross_process_lock_config(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_decryption_settings(handle: Long, a1: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_automatic_token_refresh(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_built_in_root_certificates(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_ssl_verification(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_well_known_lookup(handle: Long, a1: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_dm_room_definition(handle: Long, a1: uniffi.matrix_sdk_base.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_automatic_back_pagination(handle: Long, a1: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_enable_share_history_on_invite(handle: Long, a1: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_in_memory_store(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_proxy(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_request_config(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_room_key_recipient_strategy(handle: Long, a1: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_from_user_id(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_server_name_or_homeserver_url(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * The session delegate, sqlite store, signer and verifier are passed as Long handles rather
     * than as buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_set_session_delegate(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sliding_sync_version_builder(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_system_is_memory_constrained(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * threads_enabled takes two Byte flags, each 0 or 1.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_threads_enabled(handle: Long, a1: Byte, a2: Byte, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_signer(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_raw_x509_verifier(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_clientbuilder_with_search_index_store(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Encryption methods are asynchronous, except the state getters, the four *_listener
     * registrations and stop_dehydrated_devices, which take a status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_exists_on_server(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Each *_listener method takes the listener as a Long and, since it takes a status, answers at
     * once with another Long handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_backup_state_listener(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_create_dehydrated_device(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_curve25519_key(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_dehydrated_device_event_listener(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_delete_dehydrated_device(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_disable_recovery(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_ed25519_key(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_backups(handle: Long): Long
    /**
     * enable_recovery takes a Byte flag, a buffer and a Long handle, and returns a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_enable_recovery(handle: Long, a1: Byte, a2: RustBuffer.ByValue, a3: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_has_devices_to_verify_against(handle: Long): Long
    /**
     * The secrets bundle goes in as a Long handle; secretsbundlewithuserid has clone and free
     * functions above.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_import_secrets_bundle(handle: Long, a1: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_is_dehydrated_device_supported(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_is_last_device(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_fix_backup(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recover_and_reset(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_recovery_state_listener(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_rehydrate_dehydrated_device(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_reset_identity(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_reset_recovery_key(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_start_dehydrated_devices(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    /**
     * stop_dehydrated_devices is synchronous and void, while start_dehydrated_devices returns a
     * future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_stop_dehydrated_devices(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_user_identity(handle: Long, a1: RustBuffer.ByValue, a2: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_verification_state_listener(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_backup_upload_steady_state(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_encryption_wait_for_e2ee_initialization_tasks(handle: Long): Long
    /**
     * eq_eq and hash take no object handle. Values are lowered into buffers: two for equality,
     * with a Byte 0/1 answer, and one for the Long hash.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_eq_eq(a0: RustBuffer.ByValue, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_ffitimelineeventtype_uniffi_trait_hash(a0: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Every homeservercapabilities method, refresh included, takes only the handle and returns a
     * future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_avatar(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_displayname(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_password(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_change_thirdparty_ids(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_can_get_login_token(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_extended_profile_fields(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_forgets_room_when_leaving(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_homeservercapabilities_refresh(handle: Long): Long
    /**
     * get_notification and get_notifications are asynchronous; get_room and timeouts answer at
     * once in a buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_notification(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_notifications(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationclient_get_room(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationclient_timeouts(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * All notificationsettings methods here are asynchronous except set_delegate.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_can_push_encrypted_event_to_device(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_contains_keywords_rules(handle: Long): Long
    /**
     * The two Bytes are 0/1 flags; set_default_room_notification_mode takes the same pair plus a
     * buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_default_room_notification_mode(handle: Long, a1: Byte, a2: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_raw_push_rules(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_room_notification_settings(handle: Long, a1: RustBuffer.ByValue, a2: Byte, a3: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_rooms_with_user_defined_rules(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_get_user_defined_room_notification_mode(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_call_enabled(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_invite_for_me_enabled(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_room_mention_enabled(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_is_user_mention_enabled(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_restore_default_room_notification_mode(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_call_enabled(handle: Long, a1: Byte): Long
    /**
     * set_custom_push_rule takes four buffers, more than any other notificationsettings method.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_custom_push_rule(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, a4: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_default_room_notification_mode(handle: Long, a1: Byte, a2: Byte, a3: RustBuffer.ByValue): Long
    /**
     * set_delegate is synchronous and void, and receives the delegate as a buffer rather than as a
     * Long handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_delegate(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_invite_for_me_enabled(handle: Long, a1: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_mention_enabled(handle: Long, a1: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_room_notification_mode(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_set_user_mention_enabled(handle: Long, a1: Byte): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_notificationsettings_unmute_room(handle: Long, a1: RustBuffer.ByValue, a2: Byte, a3: Byte): Long
    /**
     * sign answers at once in a crypto-package buffer, the same type the signer callback writes
     * into.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_rawx509signer_sign(handle: Long, message: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_crypto.RustBuffer.ByValue
    /**
     * validity_not_after answers at once with a Long.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_rawx509signer_validity_not_after(handle: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * verify answers with a Byte, 0 or 1, the width of the verifier callback's ByteByReference.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_rawx509verifier_verify(handle: Long, message: RustBuffer.ByValue, sig: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Byte
    /**
     * avatar_url, display_name, id and is_direct answer at once; every other room method returns a
     * future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_avatar_url(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_display_name(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_heroes(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_id(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(handle: Long, userId: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_is_direct(handle: Long, uniffi_out_err: UniffiRustCallStatus): Byte
    external fun uniffi_matrix_sdk_ffi_fn_method_room_join(handle: Long): Long
    /**
     * kick_user takes userId and reason as two separate buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_room_kick_user(handle: Long, userId: RustBuffer.ByValue, reason: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_latest_event(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_leave(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_members(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_room_info(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_set_name(handle: Long, name: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_room_timeline(handle: Long): Long
    /**
     * all_rooms, reset_and_add_room_subscriptions and set_room_subscriptions return futures;
     * remove_room_subscriptions, room, state and sync_indicator take a status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_all_rooms(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_remove_room_subscriptions(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_reset_and_add_room_subscriptions(handle: Long, a1: RustBuffer.ByValue): Long
    /**
     * room takes a status, so it answers at once with a Long object handle.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_room(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_set_room_subscriptions(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_state(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * sync_indicator takes two i32 values and a Long handle, and returns a Long handle at once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roomlistservice_sync_indicator(handle: Long, a1: Int, a2: Int, a3: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * chunkSize is an i32; each call answers at once with one chunk in a buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roommembersiterator_next_chunk(handle: Long, chunkSize: Int, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * info is the only roompreview method here that answers at once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_roompreview_forget(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roompreview_info(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_roompreview_inviter(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roompreview_leave(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_roompreview_own_membership_details(handle: Long): Long
    /**
     * paginate, reset and rooms return futures; pagination_state and space answer at once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_paginate(handle: Long): Long
    /**
     * pagination_state returns the ui-package buffer type, the same type the space room list
     * pagination-state callback receives.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_pagination_state(handle: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_reset(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_rooms(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_space(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_pagination_state_updates(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * subscribe_to_room_update has no status and so returns a future, unlike the other two
     * subscribe methods here, which return a Long handle at once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_room_update(handle: Long, a1: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceroomlist_subscribe_to_space_updates(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Every spaceservice method here returns a future, including both subscribe methods with their
     * Long argument.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_add_child_to_space(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_editable_spaces(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_get_space_room(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parent_ids_of_child(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_joined_parents_of_child(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_leave_space(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_remove_child_from_space(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_filters(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_space_room_list(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_space_filters(handle: Long, a1: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_subscribe_to_top_level_joined_spaces(handle: Long, a1: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_ancestors_of(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_spaceservice_top_level_joined_spaces(handle: Long): Long
    /**
     * Both sqlitestorebuilder methods answer at once with a Long handle; cache_size takes an i32
     * and key takes a buffer.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_cache_size(handle: Long, cacheSize: Int, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_key(handle: Long, key: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * finish returns a future, while url answers at once.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_ssohandler_finish(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_ssohandler_url(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * Starting and stopping the sync service, and finishing its builder, all return futures.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_start(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_syncservicebuilder_finish(handle: Long): Long
    /**
     * cancel is synchronous and void; only the status can report a failure.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_taskhandle_cancel(handle: Long, uniffi_out_err: UniffiRustCallStatus)
    /**
     * items and pagination_state answer at once, the latter in a ui-package buffer. paginate and
     * reset return futures, and both subscribe methods return a Long handle with a status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_threadlistservice_items(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_threadlistservice_paginate(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_threadlistservice_pagination_state(handle: Long, uniffi_out_err: UniffiRustCallStatus): uniffi.matrix_sdk_ui.RustBuffer.ByValue
    external fun uniffi_matrix_sdk_ffi_fn_method_threadlistservice_reset(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_threadlistservice_subscribe_to_items_updates(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_threadlistservice_subscribe_to_pagination_state_updates(handle: Long, a1: Long, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * Timeline methods return futures except create_message_content, retry_decryption and the
     * media senders below, which take a status.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_abort_send(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    /**
     * add_listener takes the listener as a Long and returns a future, so the registration itself
     * completes asynchronously.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(handle: Long, a1: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_create_message_content(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
    /**
     * create_poll takes a Byte flag among its three buffers.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_create_poll(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: Byte, a4: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit_revisions(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_edit_with_attachment(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_end_poll(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_details_for_event(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_fetch_members(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_get_event_timeline_item_by_event_id(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_latest_event_id(handle: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_load_reply_details(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_mark_as_read(handle: Long, a1: RustBuffer.ByValue): Long
    /**
     * The count is a Short, 16 bits wide; paginate_forwards takes the same type.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(handle: Long, a1: Short): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_forwards(handle: Long, a1: Short): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_pin_event(handle: Long, a1: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_redact_event(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    /**
     * retry_decryption is synchronous and void.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_retry_decryption(handle: Long, a1: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus)
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_retry_send(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    /**
     * send passes the content as a Long handle; send_reply and send_with_extra_content add a
     * buffer after it.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send(handle: Long, a1: Long): Long
    /**
     * The media senders take a status and return a Long at once, an object handle rather than a
     * future. send_image, send_video and send_voice_message take three buffers, and the others
     * take two.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_attachment(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_audio(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_file(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_gallery(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_image(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    /**
     * send_location takes six buffers and, unlike the media senders around it, returns a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_location(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, a4: RustBuffer.ByValue, a5: RustBuffer.ByValue, a6: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_poll_response(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_read_receipt(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_reply(handle: Long, a1: Long, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_video(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_voice_message(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue, uniffi_out_err: UniffiRustCallStatus): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_send_with_extra_content(handle: Long, a1: Long, a2: RustBuffer.ByValue): Long
    /**
     * subscribe_to_back_pagination_status takes a Long handle and returns a future.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_subscribe_to_back_pagination_status(handle: Long, a1: Long): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_toggle_reaction(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_toggle_reaction_with_extra_content(handle: Long, a1: RustBuffer.ByValue, a2: RustBuffer.ByValue, a3: RustBuffer.ByValue): Long
    external fun uniffi_matrix_sdk_ffi_fn_method_timeline_unpin_event(handle: Long, a1: RustBuffer.ByValue): Long
    /**
     * TimelineItem.asEvent calls this through callWithHandle with a fresh clone and lifts the
     * buffer with FfiConverterOptionalTypeEventTimelineItem, so an empty optional comes back as
     * null.
     */
    external fun uniffi_matrix_sdk_ffi_fn_method_timelineitem_as_event(handle: Long, uniffi_out_err: UniffiRustCallStatus): RustBuffer.ByValue
}
