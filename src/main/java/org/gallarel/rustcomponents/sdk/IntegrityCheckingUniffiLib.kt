/*
 * Loads the matrix_sdk_ffi native library through JNA and declares 673 no-argument, Int-returning
 * native functions: one contract-version query and 672 checksum queries, each bound to the library
 * symbol of the same name. Linking and checking happen together in the object's initializer, the
 * first time any member is touched. JNA first links every external function. The object then
 * passes itself to a contract-version check and after that to an API-checksum check, in that
 * order. The object declares no properties, so its only state is the native binding, and each call
 * reads a fresh value from the library. Because the sequence runs during class initialization, an
 * exception from any step leaves the object unusable for the rest of the process.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Native

/**
 * As a Kotlin object this is one JVM-wide instance. Its init block runs once, under the JVM
 * class-initialization lock, on the first access to any member from any thread. Other threads that
 * arrive meanwhile wait instead of linking again. If init throws, that first access sees the
 * exception, wrapped in ExceptionInInitializerError unless it is itself an Error. Every later
 * access gets NoClassDefFoundError, with no second attempt. internal keeps the object visible only
 * inside its own module.
 */
internal object IntegrityCheckingUniffiLib {
    /**
     * The three steps run top to bottom with no guard or retry, so their order alone keeps the
     * checks below from calling functions that are not linked yet. Touching any member, even a
     * single checksum function, runs all three first.
     */
    init {
        // JNA direct mapping collects the external (JVM native) methods declared in this class and
        // links each to the library symbol whose name equals the Kotlin function name. It looks up
        // every symbol now rather than at first call. The name handed to JNA is whatever
        // findLibraryName returns for "matrix_sdk_ffi". Symbols that the library exports but this
        // object does not declare are ignored. A declared name that the library does not export
        // makes this call throw UnsatisfiedLinkError, which aborts initialization.
        Native.register(IntegrityCheckingUniffiLib::class.java, findLibraryName("matrix_sdk_ffi"))
        // Receives the object itself while its initialization is still in progress. No property
        // can be seen half-set, because the object declares none, and every external function was
        // already linked by the line above. The JVM lets the initializing thread re-enter the
        // object, so calls back into these members neither deadlock nor restart init.
        uniffiCheckContractApiVersion(this)
        // Runs only after the contract-version call returns normally. If that call throws, this
        // call is skipped and initialization fails at that point.
        uniffiCheckApiChecksums(this)
    }

    /**
     * This is the only symbol here under the ffi_ prefix instead of uniffi_, and the only one
     * without _checksum_ in its name. Its C int result arrives as a signed 32-bit Kotlin Int, so a
     * native value with the top bit set reads as negative. For example, 0x80000000 arrives as
     * -2147483648, so any comparison has to use the same signed reading.
     */
    external fun ffi_matrix_sdk_ffi_uniffi_contract_version(): Int
    
    /**
     * Checksum symbols share the prefix uniffi_matrix_sdk_ffi_checksum_, followed by a kind
     * segment (constructor, func or method) and then the rest of the name. The constructor kind
     * covers the first 14 entries, through constructor_sqlitestorebuilder_new. Splitting the empty
     * parameter list over two lines changes nothing: each checksum entry takes no arguments and
     * returns Int.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_clientbuilder_new(
    ): Int
    
    /**
     * Owner segments such as contentscanner or passwordstrengthestimator are written as one
     * lowercase run without inner underscores. That means the point where an owner ends and a
     * member begins cannot be found by splitting on underscores. Locate entries by searching for
     * the full prefix, up to and including the underscore after the owner.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_contentscanner_new(
    ): Int
    
    /**
     * Entries are listed in ASCII order of their full names. That is why from_json comes before
     * from_url, and why the constructor entries precede the func and method entries (c, then f,
     * then m). JNA linking does not depend on declaration order, so the ordering only helps in
     * finding an entry and choosing where a new one goes.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_mediasource_from_json(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_mediasource_from_url(
    ): Int
    
    /**
     * The passwordstrengthestimator owner has three constructor entries. Each needs its own
     * declaration, because one external function binds exactly one symbol, chosen by its own name.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_passwordstrengthestimator_new(
    ): Int
    
    /**
     * The digits in with_modern_defaults2025 belong to the exported symbol and follow defaults
     * directly, with no underscore. Any change to the Kotlin name, even inserting an underscore,
     * changes the symbol that is looked up and makes linking fail.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_passwordstrengthestimator_with_modern_defaults2025(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_passwordstrengthestimator_with_zxcvbn_defaults(
    ): Int
    
    /**
     * Although the name mentions bytes, the declaration takes no byte array. Like its neighbours
     * it has an empty parameter list, so JNA calls the symbol with no arguments and reads back
     * only an Int.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_qrcodedata_from_bytes(
    ): Int
    
    /**
     * The secretsbundlewithuserid owner also appears among the method entries, as
     * secretsbundlewithuserid_contains_backup_key. Because the kind segment comes before the owner
     * in each name, one owner's entries are split across the constructor and method groups rather
     * than kept together.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_secretsbundlewithuserid_from_database(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_secretsbundlewithuserid_from_str(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_span_current(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_span_new(
    ): Int
    
    /**
     * constructor_span_new is a prefix of this name. JNA matches whole symbol names, so neither
     * declaration binds to the other's symbol, but a text search for the shorter name also lands
     * here.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_span_new_bridge_span(
    ): Int
    
    /**
     * This is the last constructor entry. The sqlitestorebuilder owner returns in the method group
     * with seven entries, from cache_size through system_is_memory_constrained.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_constructor_sqlitestorebuilder_new(
    ): Int
    
    /**
     * This starts the func kind: 27 entries through func_suggested_role_for_power_level. The tails
     * are compared character by character. For example, content_without_relation_from_message
     * precedes create_caption_edit because 'o' sorts before 'r' at the second letter.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_content_without_relation_from_message(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_create_caption_edit(
    ): Int
    
    /**
     * database_contains_secrets_bundle and json_string_contains_secrets_bundle end alike but sort
     * by their first letters, so they sit seven entries apart. Related names end up next to each
     * other only when their beginnings match.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_database_contains_secrets_bundle(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_enable_sentry_logging(
    ): Int
    
    /**
     * gen_transaction_id sorts before generate_webview_url. After the shared gen, the underscore
     * (0x5F) is lower than 'e' (0x65).
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_gen_transaction_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_generate_webview_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_get_element_call_required_permissions(
    ): Int
    
    /**
     * Calling this invokes the symbol whose full name contains checksum_func_init_platform, which
     * is a different symbol from any whose name it embeds. The Kotlin side passes nothing and
     * receives only an Int.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_init_platform(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_is_room_alias_format_valid(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_json_string_contains_secrets_bundle(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_log_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_make_widget_driver(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_matrix_to_room_alias_permalink(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_matrix_to_user_permalink(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_html(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_html_as_emote(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_markdown(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_from_markdown_as_emote(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_message_event_content_new(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_new_virtual_element_call_widget(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_parse_matrix_entity_from(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_reload_tracing_file_writer(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_room_alias_name_from_room_display_name(
    ): Int
    
    /**
     * Despite sha in the name, the declared return type is Int, so this call yields a 32-bit
     * number and no text.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_sdk_git_sha(
    ): Int
    
    /**
     * This shares its tail with method_clientbuilder_server_name_from_user_id further down. The
     * kind and owner segments make them two separate symbols with two separate declarations.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_server_name_from_user_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_func_suggested_power_level_for_role(
    ): Int
    
    /**
     * This is the last func entry. From here to the end of the object, each entry is of the method
     * kind.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_func_suggested_role_for_power_level(
    ): Int
    
    /**
     * The method kind holds 631 entries, the bulk of the object. Its owners appear in ASCII order,
     * from accountdatalistener here to widgetdriverhandle at the end, and each owner's members
     * form one contiguous run.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_accountdatalistener_on_change(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_backupstatelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_backupsteadystatelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_beaconinfolistener_on_update(
    ): Int
    
    /**
     * Owners whose names end in listener or delegate get the same outgoing declarations as any
     * other owner: Kotlin calls into the library and receives an Int. Declaring or calling these
     * entries registers no callback object and implements no interface.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_calldeclinelistener_call(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_checkcodesender_send(
    ): Int
    
    /**
     * This is the first of 127 client entries, the largest owner block, which ends at
     * client_user_id_server_name. A search for method_client without the trailing underscore also
     * matches the clientbuilder, clientdelegate and clientsessiondelegate entries.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_abort_oauth_auth(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_account_data(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_account_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_add_recent_emoji(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_available_sliding_sync_versions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_avatar_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_await_room_remote_echo(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_cached_avatar_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_can_deactivate_account(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_clear_caches(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_clear_user_status(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_content_scanner(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_create_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_custom_login_with_jwt(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_deactivate_account(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_delete_pusher(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_device_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_disable_well_known_lookup(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_discover_rtc_transports(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_display_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_enable_all_send_queues(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_enable_automatic_call_status(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_enable_send_queue_upload_progress(
    ): Int
    
    /**
     * client_encryption is a member entry under client. The separate encryption owner starts its
     * own block further down, at encryption_backup_exists_on_server. The two share a word but not
     * a symbol prefix.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_encryption(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_fetch_media_preview_config(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_dm_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_dm_rooms(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_invite_avatars_display_policy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_max_media_upload_size(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_content(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_file(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_preview_display_policy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_media_thumbnail(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_notification_settings(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_profile(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_recent_emojis(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_recently_visited_rooms(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_room_preview_from_room_alias(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_room_preview_from_room_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_session_verification_controller(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_store_sizes(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_get_url_preview(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_homeserver(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_homeserver_capabilities(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_homeserver_login_details(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_ignore_user(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_ignored_users(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_livekit_rtc_supported(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_login_with_qr_code_supported(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_profiles_sliding_sync_extension_supported(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_report_room_api_supported(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_room_alias_available(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_sticky_events_supported(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_is_user_status_supported(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_join_room_by_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_join_room_by_id_or_alias(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_knock(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_login(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_login_with_email(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_login_with_oauth_callback(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_logout(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_mark_all_rooms_as_read(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_new_grant_login_with_qr_code_handler(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_new_login_with_qr_code_handler(
    ): Int
    
    /**
     * client_notification_client and client_notification_client_with_timeouts are two separate
     * symbols. The notificationclient owner, whose four entries start at
     * notificationclient_get_notification, is a different owner written without the underscore.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_notification_client(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_notification_client_with_timeouts(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_observe_account_data_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_observe_room_account_data_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_optimize_stores(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_pause(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_register_notification_handler(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_remove_avatar(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_request_openid_token(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_reset_supported_versions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_reset_well_known(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_resolve_room_alias(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_restore_session(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_restore_session_with(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_resume(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_room_alias_exists(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_room_directory_search(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_rooms(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_run_search_backfill(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_search_service(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_search_users(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_send_encrypted_to_device_message(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_server(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_server_vendor_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_session(
    ): Int
    
    /**
     * Twelve client entries starting with set_ run from here to set_utd_delegate, each bound to
     * its own symbol.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_account_data(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_avatar_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_content_scanner(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_delegate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_display_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_invite_avatars_display_policy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_media_preview_display_policy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_media_retention_policy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_presence(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_pusher(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_user_status(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_set_utd_delegate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sliding_sync_version(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_space_service(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_start_sso_login(
    ): Int
    
    /**
     * Nine client entries starting with subscribe_to_ run from here to
     * subscribe_to_send_queue_updates. The room owner has its own nine subscribe_to_ entries,
     * under different symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_custom_to_device_messages(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_duplicate_key_upload_errors(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_ignored_users(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_media_preview_config(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_own_beacon_info_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_own_profile(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_room_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_send_queue_status(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_subscribe_to_send_queue_updates(
    ): Int
    
    /**
     * The v2 suffix is part of the symbol, after an underscore. client_sync_once_v2 sorts before
     * client_sync_v2 because 'o' is lower than 'v'.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sync_once_v2(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sync_service(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_sync_v2(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_tile_server(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_total_unread_notifications(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_track_recently_visited_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_unignore_user(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_upload_avatar(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_upload_media(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_url_for_oauth(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_user_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_client_user_id_server_name(
    ): Int
    
    /**
     * This starts the 32 clientbuilder entries. They follow client_user_id_server_name because the
     * full names first differ right after client: '_' (0x5F) in method_client_ sorts below 'b'
     * (0x62) in method_clientbuilder_.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_add_root_certificates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_auto_enable_backups(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_auto_enable_cross_signing(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_backup_download_strategy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_build(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_cross_process_lock_config(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_decryption_settings(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_automatic_token_refresh(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_built_in_root_certificates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_ssl_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_disable_well_known_lookup(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_dm_room_definition(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_enable_automatic_back_pagination(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_enable_share_history_on_invite(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_homeserver_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_in_memory_store(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_proxy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_request_config(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_room_key_recipient_strategy(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_server_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_server_name_from_user_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_server_name_or_homeserver_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_session_paths(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_set_session_delegate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_sliding_sync_version_builder(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_sqlite_store(
    ): Int
    
    /**
     * This shares its member tail with sqlitestorebuilder_system_is_memory_constrained but not its
     * owner. Each of the two has its own symbol and returns its own Int.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_system_is_memory_constrained(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_threads_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_user_agent(
    ): Int
    
    /**
     * with_raw_x509_signer spells raw_x509_signer with underscores inside the member tail, while
     * the rawx509signer owner further down writes the same words as one run. No single search
     * string finds entries for both.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_with_raw_x509_signer(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_with_raw_x509_verifier(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientbuilder_with_search_index_store(
    ): Int
    
    /**
     * clientdelegate follows clientbuilder because 'd' sorts after 'b' at the first differing
     * character. clientsessiondelegate follows at 's'.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientdelegate_did_receive_auth_error(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientdelegate_on_background_task_error_report(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientsessiondelegate_retrieve_session_from_keychain(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_clientsessiondelegate_save_session_in_keychain(
    ): Int
    
    /**
     * This is the only method entry for contentscanner; its constructor entry is near the top of
     * the object.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_contentscanner_scan(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_continuationmessagesender_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_continuationmessagesender_confirm(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_dehydrateddeviceeventlistener_on_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_duplicatekeyuploaderrorlistener_on_duplicate_key_upload_error(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_enablerecoveryprogresslistener_on_update(
    ): Int
    
    /**
     * This is the first of 30 encryption entries, which end at
     * encryption_wait_for_e2ee_initialization_tasks. enablerecoveryprogresslistener, just above,
     * sorts earlier because 'a' is lower than 'c' after the shared en.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_backup_exists_on_server(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_backup_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_backup_state_listener(
    ): Int
    
    /**
     * Seven encryption entries mention dehydrated devices, from create_dehydrated_device to
     * stop_dehydrated_devices. Sorting by the leading word scatters them across the block, so
     * searching for dehydrated finds them all.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_create_dehydrated_device(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_curve25519_key(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_dehydrated_device_event_listener(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_delete_dehydrated_device(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_disable_recovery(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_ed25519_key(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_enable_backups(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_enable_recovery(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_has_devices_to_verify_against(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_import_secrets_bundle(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_is_dehydrated_device_supported(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_is_last_device(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recover(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recover_and_fix_backup(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recover_and_reset(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recovery_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_recovery_state_listener(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_rehydrate_dehydrated_device(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_reset_identity(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_reset_recovery_key(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_start_dehydrated_devices(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_stop_dehydrated_devices(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_user_identity(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_verification_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_verification_state_listener(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_wait_for_backup_upload_steady_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_encryption_wait_for_e2ee_initialization_tasks(
    ): Int
    
    /**
     * Four owners end in qrloginprogresslistener: generatedqrloginprogresslistener,
     * grantgeneratedqrloginprogresslistener, grantqrloginprogresslistener and
     * qrloginprogresslistener. Their first letters scatter them rather than keeping them together.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_generatedqrloginprogresslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_grantgeneratedqrloginprogresslistener_on_update(
    ): Int
    
    /**
     * grantloginwithqrcodehandler and grantloginwithqrcodetask have counterparts without the grant
     * start, loginwithqrcodehandler and loginwithqrcodetask. Those use the same member names
     * (generate, scan, cancel, wait) under different symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_grantloginwithqrcodehandler_generate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_grantloginwithqrcodehandler_scan(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_grantloginwithqrcodetask_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_grantloginwithqrcodetask_wait(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_grantqrloginprogresslistener_on_update(
    ): Int
    
    /**
     * Eight homeservercapabilities entries come first, then six homeserverlogindetails entries
     * starting at homeserverlogindetails_sliding_sync_version. Both owners start with homeserver,
     * so a search for method_homeserver covers the two blocks.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_avatar(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_displayname(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_password(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_change_thirdparty_ids(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_can_get_login_token(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_extended_profile_fields(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_forgets_room_when_leaving(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeservercapabilities_refresh(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_sliding_sync_version(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supported_oauth_prompts(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supports_oauth_login(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supports_password_login(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_supports_sso_login(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_homeserverlogindetails_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_identityresethandle_auth_type(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_identityresethandle_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_identityresethandle_reset(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_identitystatuschangelistener_call(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_ignoreduserslistener_call(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_inreplytodetails_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_inreplytodetails_event_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_accept(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_decline(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_decline_and_ban(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestactions_mark_as_seen(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_knockrequestslistener_call(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_contains_only_emojis(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_debug_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_get_send_handle(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_get_shields(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_lazytimelineitemprovider_latest_json(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_leavespacehandle_leave(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_leavespacehandle_rooms(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_livelocationslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_livelocationsobserver_subscribe(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_loginwithqrcodehandler_generate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_loginwithqrcodehandler_scan(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_loginwithqrcodetask_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_loginwithqrcodetask_wait(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_mediafilehandle_path(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_mediafilehandle_persist(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_mediapreviewconfiglistener_on_change(
    ): Int
    
    /**
     * mediasource_to_json and mediasource_url are the method entries of an owner whose two
     * constructor entries, from_json and from_url, sit in the constructor group.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_mediasource_to_json(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_mediasource_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_get_notification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_get_notifications(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_get_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationclient_timeouts(
    ): Int
    
    /**
     * There are 22 notificationsettings entries through notificationsettings_unmute_room. The
     * one-entry notificationsettingsdelegate owner comes after them, by the same underscore-first
     * rule that puts client before clientbuilder.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_can_homeserver_push_encrypted_event_to_device(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_can_push_encrypted_event_to_device(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_contains_keywords_rules(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_default_room_notification_mode(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_raw_push_rules(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_room_notification_settings(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_rooms_with_user_defined_rules(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_get_user_defined_room_notification_mode(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_call_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_invite_for_me_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_room_mention_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_is_user_mention_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_restore_default_room_notification_mode(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_call_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_custom_push_rule(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_default_room_notification_mode(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_delegate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_invite_for_me_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_room_mention_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_room_notification_mode(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_set_user_mention_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettings_unmute_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_notificationsettingsdelegate_settings_did_change(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_paginationstatuslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_passwordstrengthestimator_estimate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_passwordstrengthestimator_thresholds(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_profilelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_progresswatcher_transmission_progress(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_base_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_intent(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_server_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_to_base64(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_qrcodedata_to_bytes(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_qrloginprogresslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_rawx509signer_sign(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_rawx509signer_validity_not_after(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_rawx509verifier_verify(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_recoverystatelistener_on_update(
    ): Int
    
    /**
     * This is the first of 109 room entries, which end at room_withdraw_verification_and_resend.
     * room_active_human_member_ids precedes its _no_sync variant because a name that is a whole
     * prefix of another sorts first.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_human_member_ids(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_human_member_ids_no_sync(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_members_count(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_active_room_call_participants(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_alternative_aliases(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_apply_power_level_changes(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_avatar_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_ban_user(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_canonical_alias(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_clear_composer_draft(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_decline_call(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_discard_room_key(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_display_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_edit(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_enable_encryption(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_enable_send_queue(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_encryption_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_fetch_thread_subscription(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_forget(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_get_power_levels(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_get_room_visibility(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_has_active_room_call(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_heroes(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_ignore_device_trust_and_resend(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_ignore_user(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_invite_user_by_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_invited_members_count(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_inviter(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_direct(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_encrypted(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_public(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_send_queue_enabled(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_is_space(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_join(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_joined_members_count(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_kick_user(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_latest_encryption_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_latest_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_leave(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_live_locations_observer(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_composer_draft(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_or_fetch_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_or_fetch_event_with_relations(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_load_user_receipt(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_mark_as_fully_read_unchecked(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_mark_as_read(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_matrix_to_event_permalink(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_matrix_to_permalink(
    ): Int
    
    /**
     * The split between member and tail is not marked. room_member, room_member_avatar_url and
     * room_member_display_name all begin with member, and the symbol does not show whether
     * member_avatar_url is one member name or a member plus a tail.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member_avatar_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member_display_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_member_with_sender_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_members(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_members_no_sync(
    ): Int
    
    /**
     * members_no_sync sorts before membership. After the shared members, the next characters are
     * '_' (0x5F) and 'h' (0x68), and the underscore is lower.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_membership(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_own_user_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_predecessor_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_preview_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_publish_room_alias_in_room_directory(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_raw_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_redact(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_remove_avatar(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_remove_room_alias_from_room_directory(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_report_content(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_report_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_reset_power_levels(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_room_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_save_composer_draft(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_live_location(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_raw(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_single_receipt(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_state_event_raw(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_send_sticky_raw(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_is_favourite(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_is_low_priority(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_own_member_display_name(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_thread_subscription(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_topic(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_set_unread_flag(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_start_live_location_share(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_state_events(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_sticky_events(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_stop_live_location_share(
    ): Int
    
    /**
     * Nine room entries starting with subscribe_to_ run from here to
     * subscribe_to_typing_notifications.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_call_decline_events(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_identity_status_changes(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_knock_requests(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_message_like_events(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_room_info_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_send_queue_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_state_events(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_sticky_events(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_subscribe_to_typing_notifications(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_successor_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_suggested_role_for_user(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_thread_list_service(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_timeline(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_timeline_with_configuration(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_topic(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_typing_notice(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_unban_user(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_canonical_alias(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_history_visibility(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_join_rules(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_power_levels_for_users(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_update_room_visibility(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_upload_avatar(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_room_withdraw_verification_and_resend(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomaccountdatalistener_on_change(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_is_at_last_page(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_loaded_pages(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_next_page(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_results(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearch_search(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomdirectorysearchentrieslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roominfolistener_call(
    ): Int
    
    /**
     * The roomlist owner has three entries. Seven more owners that start with roomlist follow,
     * from roomlistdynamicentriescontroller through roomlistservicesyncindicatorlistener. A search
     * for method_roomlist without the trailing underscore matches all eight.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlist_entries_with_dynamic_adapters(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlist_loading_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlist_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistdynamicentriescontroller_add_one_page(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistdynamicentriescontroller_reset_to_one_page(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistdynamicentriescontroller_set_filter(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistentrieslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistentrieswithdynamicadaptersresult_controller(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistentrieswithdynamicadaptersresult_entries_stream(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistloadingstatelistener_on_update(
    ): Int
    
    /**
     * Seven roomlistservice entries run from all_rooms to sync_indicator. The two roomlistservice
     * listener owners come right after them.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_all_rooms(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_remove_room_subscriptions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_reset_and_add_room_subscriptions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_set_room_subscriptions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservice_sync_indicator(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservicestatelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomlistservicesyncindicatorlistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roommembersiterator_len(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roommembersiterator_next_chunk(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roommessageeventcontentwithoutrelation_with_mentions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roommessagelikeeventslistener_on_event(
    ): Int
    
    /**
     * There are 21 roompowerlevels entries. Nine can_own_user_ entries come first, then nine
     * can_user_ entries with the same action tails (ban through trigger_room_notification), then
     * events, user_power_levels and values.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_ban(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_invite(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_kick(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_pin_unpin(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_redact_other(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_redact_own(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_send_message(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_send_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_own_user_trigger_room_notification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_ban(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_invite(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_kick(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_pin_unpin(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_redact_other(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_redact_own(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_send_message(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_send_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_can_user_trigger_room_notification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_events(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_user_power_levels(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompowerlevels_values(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_forget(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_inviter(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_leave(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roompreview_own_membership_details(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_roomstateeventslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_paginate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_pagination_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_set_query(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_subscribe_to_pagination_state_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservice_subscribe_to_results(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchservicepaginationstatelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_searchserviceresultslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_secretsbundlewithuserid_contains_backup_key(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendattachmentjoinhandle_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendattachmentjoinhandle_join(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendgalleryjoinhandle_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendgalleryjoinhandle_join(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendhandle_abort(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendhandle_try_resend(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendqueuelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendqueueroomerrorlistener_on_error(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sendqueueroomupdatelistener_on_update(
    ): Int
    
    /**
     * Eleven sessionverificationcontroller entries are followed by seven for
     * sessionverificationcontrollerdelegate. The controller prefix without its trailing underscore
     * also matches the delegate entries, while the delegate prefix matches only its own.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_accept_verification_request(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_acknowledge_verification_request(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_approve_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_cancel_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_decline_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_request_cancel_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_request_device_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_request_user_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_sas_cancel_info(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_set_delegate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontroller_start_sas_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_accept_verification_request(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_fail(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_finish(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_receive_verification_data(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_receive_verification_request(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationcontrollerdelegate_did_start_sas_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationemoji_description(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sessionverificationemoji_symbol(
    ): Int
    
    /**
     * spaceroomlist has eight entries. Its three listener owners come next, then spaceservice,
     * because 'r' is lower than 's' after space.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_paginate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_pagination_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_reset(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_rooms(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_space(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_subscribe_to_pagination_state_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_subscribe_to_room_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlist_subscribe_to_space_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlistentrieslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlistpaginationstatelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceroomlistspacelistener_on_update(
    ): Int
    
    /**
     * There are 13 spaceservice entries. joined_parent_ids_of_child and joined_parents_of_child
     * differ only inside the tail and are separate symbols.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_add_child_to_space(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_editable_spaces(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_get_space_room(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_joined_parent_ids_of_child(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_joined_parents_of_child(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_leave_space(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_remove_child_from_space(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_space_filters(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_space_room_list(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_subscribe_to_space_filters(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_subscribe_to_top_level_joined_spaces(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_top_level_ancestors_of(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservice_top_level_joined_spaces(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservicejoinedspaceslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_spaceservicespacefilterslistener_on_update(
    ): Int
    
    /**
     * The span owner has three method entries (enter, exit, is_none) and three constructor entries
     * near the top. It sorts after the spaceservice owners because 'n' follows 'c' after spa.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_span_enter(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_span_exit(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_span_is_none(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_cache_size(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_high_entropy_passphrase(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_journal_size_limit(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_key(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_passphrase(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_pool_max_size(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_sqlitestorebuilder_system_is_memory_constrained(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_ssohandler_finish(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_ssohandler_url(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_stickyeventslistener_on_update(
    ): Int
    
    /**
     * Here v2 is part of the owner run synclistenerv2, with no underscore before it, unlike
     * client_sync_v2 where an underscore precedes the suffix.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_synclistenerv2_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncnotificationlistener_on_notification(
    ): Int
    
    /**
     * Five syncservice entries are followed by six syncservicebuilder entries and the single
     * syncservicestateobserver entry.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_expire_sessions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_room_list_service(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_start(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservice_stop(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_finish(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_offline_mode(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_parent_span(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_room_list_connection_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_room_list_timeline_limit(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicebuilder_with_share_pos(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_syncservicestateobserver_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_taskhandle_cancel(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_taskhandle_is_finished(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistentrieslistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistpaginationstatelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_items(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_paginate(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_pagination_state(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_reset(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_subscribe_to_items_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadlistservice_subscribe_to_pagination_state_updates(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadsummary_latest_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_threadsummary_num_replies(
    ): Int
    
    /**
     * This is the first of 37 timeline entries, which end at timeline_unpin_event. edit,
     * edit_revisions and edit_with_attachment appear in that order: the bare name first, then by
     * the character after the underscore.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_abort_send(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_add_listener(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_create_message_content(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_create_poll(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_edit(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_edit_revisions(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_edit_with_attachment(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_end_poll(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_fetch_details_for_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_fetch_members(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_get_event_timeline_item_by_event_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_latest_event_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_load_reply_details(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_mark_as_read(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_paginate_backwards(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_paginate_forwards(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_pin_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_redact_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_retry_decryption(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_retry_send(
    ): Int
    
    /**
     * timeline_send is followed by twelve send_ variants, from send_attachment through
     * send_with_extra_content. Each is a separate symbol and a separate declaration.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_attachment(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_audio(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_file(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_gallery(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_image(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_location(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_poll_response(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_read_receipt(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_reply(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_video(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_voice_message(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_send_with_extra_content(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_subscribe_to_back_pagination_status(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_toggle_reaction(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_toggle_reaction_with_extra_content(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timeline_unpin_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_content(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_event_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_sender_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_thread_root_event_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineevent_timestamp(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_as_event(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_as_virtual(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_fmt_debug(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelineitem_unique_id(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_timelinelistener_on_update(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_todevicemessagelistener_on_message(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_typingnotificationslistener_call(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_unabletodecryptdelegate_on_utd(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_unreadnotificationscount_has_notifications(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_unreadnotificationscount_highlight_count(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_unreadnotificationscount_notification_count(
    ): Int
    
    /**
     * Six useridentity entries run from has_verification_violation to withdraw_verification. The
     * owner is separate from encryption_user_identity, which is a member of encryption.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_has_verification_violation(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_is_verified(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_master_key(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_pin(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_was_previously_verified(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_useridentity_withdraw_verification(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_verificationstatelistener_on_update(
    ): Int
    
    /**
     * The last three owners are widgetcapabilitiesprovider, widgetdriver and widgetdriverhandle,
     * with one, one and two entries.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetcapabilitiesprovider_acquire_capabilities(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetdriver_run(
    ): Int
    
    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetdriverhandle_recv(
    ): Int
    
    /**
     * This is the last declaration of the object. A new checksum entry goes at its ASCII position
     * among these names and needs a matching exported symbol. Without one, linking in the
     * initializer fails for the whole object, not just for the new entry.
     */
    external fun uniffi_matrix_sdk_ffi_checksum_method_widgetdriverhandle_send(
    ): Int
    
}
