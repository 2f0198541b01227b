/*
 * Stands in for the Rust SDK's native library matrix_sdk_ffi: platform set-up, the store and client
 * builders, the client (login, session restore, logout, room list), the sync service (a /sync loop on its
 * own thread that feeds the rooms and the open timelines) and media (download, thumbnail, upload). The
 * store paths and key are taken but nothing is kept on disk: a restored session syncs afresh.
 */
#include <jni.h>
#include <stdlib.h>
#include <string.h>
#include <unistd.h>
#include "ffi.h"

/* ===== platform ===== */

JNIEXPORT void JNICALL Java_org_gallarel_rustsdk_Android_init(JNIEnv *env, jclass cls, jobject context) {
    (void)env, (void)cls, (void)context;
}

void uniffi_matrix_sdk_ffi_fn_func_init_platform(RustBuffer config, int8_t lightweight, RustCallStatus *status) {
    (void)lightweight, (void)status;
    rb_free(config);  /* tracing settings: the stand-in logs nothing */
}

/* ===== store and client builders ===== */

typedef struct { Obj obj; char *data_path, *cache_path, *key; } StoreBuilder;
typedef struct { Obj obj; char *homeserver, *data_path, *cache_path, *user_agent; } ClientBuilder;

static void store_builder_destroy(Obj *o) {
    StoreBuilder *s = (StoreBuilder *)o;
    free(s->data_path), free(s->cache_path), free(s->key);
}

static void client_builder_destroy(Obj *o) {
    ClientBuilder *b = (ClientBuilder *)o;
    free(b->homeserver), free(b->data_path), free(b->cache_path), free(b->user_agent);
}

static void replace(char **field, char *value) {
    free(*field);
    *field = value;
}

uint64_t uniffi_matrix_sdk_ffi_fn_constructor_sqlitestorebuilder_new(RustBuffer data, RustBuffer cache, RustCallStatus *st) {
    (void)st;
    StoreBuilder *s = obj_new(sizeof *s, store_builder_destroy);
    s->data_path = rb_take_string(data);
    s->cache_path = rb_take_string(cache);
    return HANDLE(s);
}

/* Builder methods change the builder and hand back the reference they were given. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_key(uint64_t h, RustBuffer key, RustCallStatus *st) {
    (void)st;
    replace(&((StoreBuilder *)OBJ(h))->key, rb_take_string(key));
    return h;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_sqlitestorebuilder_cache_size(uint64_t h, int32_t size, RustCallStatus *st) {
    (void)size, (void)st;
    return h;
}

uint64_t uniffi_matrix_sdk_ffi_fn_constructor_clientbuilder_new(RustCallStatus *st) {
    (void)st;
    return HANDLE(obj_new(sizeof(ClientBuilder), client_builder_destroy));
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_clientbuilder_homeserver_url(uint64_t h, RustBuffer url, RustCallStatus *st) {
    (void)st;
    replace(&((ClientBuilder *)OBJ(h))->homeserver, rb_take_string(url));
    return h;
}

/* The homeserver URL is used as given: there is no .well-known lookup to turn off. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_clientbuilder_disable_well_known_lookup(uint64_t h, int8_t off, RustCallStatus *st) {
    (void)off, (void)st;
    return h;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_clientbuilder_session_paths(uint64_t h, RustBuffer data, RustBuffer cache, RustCallStatus *st) {
    (void)st;
    ClientBuilder *b = OBJ(h);
    replace(&b->data_path, rb_take_string(data));
    replace(&b->cache_path, rb_take_string(cache));
    return h;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_clientbuilder_sqlite_store(uint64_t h, uint64_t store, RustCallStatus *st) {
    (void)st;
    ClientBuilder *b = OBJ(h);
    StoreBuilder *s = OBJ(store);
    replace(&b->data_path, strdup(s->data_path));
    replace(&b->cache_path, strdup(s->cache_path));
    obj_release(s);
    return h;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_clientbuilder_user_agent(uint64_t h, RustBuffer agent, RustCallStatus *st) {
    (void)st;
    replace(&((ClientBuilder *)OBJ(h))->user_agent, rb_take_string(agent));
    return h;
}

static void client_destroy(Obj *o) {
    Client *c = (Client *)o;
    free(c->homeserver), free(c->token), free(c->user_id), free(c->device_id), free(c->since);
    free(c->timelines);
    cJSON_Delete(c->rooms);
    cJSON_Delete(c->direct);
    pthread_mutex_destroy(&c->mu);
}

/* Builds a client of the homeserver, after checking that the server answers /versions. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_clientbuilder_build(uint64_t h) {
    ClientBuilder *b = OBJ(h);
    if (!b->homeserver) {
        obj_release(b);
        return future_error(strdup("no homeserver URL was set"));
    }
    char *url = strf("%s/_matrix/client/versions", b->homeserver);
    HttpResponse response;
    char *err = http_request("GET", url, NULL, NULL, NULL, 0, &response, NULL);
    if (!err && response.status != 200) err = http_error(&response);
    free(response.body);
    free(url);
    if (err) {
        obj_release(b);
        return future_error(err);
    }
    Client *c = obj_new(sizeof *c, client_destroy);
    pthread_mutexattr_t attr;
    pthread_mutexattr_init(&attr);
    pthread_mutexattr_settype(&attr, PTHREAD_MUTEX_RECURSIVE);
    pthread_mutex_init(&c->mu, &attr);
    pthread_mutexattr_destroy(&attr);
    c->homeserver = strdup(b->homeserver);
    c->rooms = cJSON_CreateObject();
    c->direct = cJSON_CreateObject();
    obj_release(b);
    return future_u64(HANDLE(c));
}

/* ===== session ===== */

static void set_session(Client *c, char *token, char *user_id, char *device_id) {
    pthread_mutex_lock(&c->mu);
    replace(&c->token, token);
    replace(&c->user_id, user_id);
    replace(&c->device_id, device_id);
    pthread_mutex_unlock(&c->mu);
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_client_login(uint64_t h, RustBuffer username, RustBuffer password,
                                                      RustBuffer device_name, RustBuffer device_id) {
    Client *c = OBJ(h);
    char *user = rb_take_string(username), *pass = rb_take_string(password);
    Reader r1 = r_open(device_name), r2 = r_open(device_id);
    char *name = r_opt_str(&r1), *device = r_opt_str(&r2);
    rb_free(device_name), rb_free(device_id);

    cJSON *body = cJSON_CreateObject();
    cJSON_AddStringToObject(body, "type", "m.login.password");
    cJSON *identifier = cJSON_AddObjectToObject(body, "identifier");
    cJSON_AddStringToObject(identifier, "type", "m.id.user");
    cJSON_AddStringToObject(identifier, "user", user);
    cJSON_AddStringToObject(body, "password", pass);
    if (name) cJSON_AddStringToObject(body, "initial_device_display_name", name);
    if (device) cJSON_AddStringToObject(body, "device_id", device);
    char *err;
    cJSON *res = hs_call(c, "POST", body, &err, V3 "/login");
    if (res && !(jstr(res, "access_token") && jstr(res, "user_id") && jstr(res, "device_id")))
        err = strdup("the homeserver's login answer lacks the session");
    if (!err) set_session(c, strdup(jstr(res, "access_token")), strdup(jstr(res, "user_id")), strdup(jstr(res, "device_id")));
    cJSON_Delete(res);
    free(user), free(pass), free(name), free(device);
    obj_release(c);
    return err ? future_error(err) : future_void();
}

/* Takes the saved session if the homeserver still knows its token (whoami answers with its user). */
uint64_t uniffi_matrix_sdk_ffi_fn_method_client_restore_session(uint64_t h, RustBuffer session) {
    Client *c = OBJ(h);
    Reader r = r_open(session);
    char *token = r_str(&r);
    free(r_opt_str(&r));
    char *user_id = r_str(&r), *device_id = r_str(&r);
    rb_free(session);
    set_session(c, token, strdup(user_id), device_id);
    char *err;
    cJSON *res = hs_call(c, "GET", NULL, &err, V3 "/account/whoami");
    if (res && (!jstr(res, "user_id") || strcmp(jstr(res, "user_id"), user_id) != 0))
        err = strf("the access token belongs to %s, not to %s", jstr(res, "user_id"), user_id);
    if (err) set_session(c, NULL, NULL, NULL);
    cJSON_Delete(res);
    free(user_id);
    obj_release(c);
    return err ? future_error(err) : future_void();
}

RustBuffer uniffi_matrix_sdk_ffi_fn_method_client_session(uint64_t h, RustCallStatus *st) {
    Client *c = OBJ(h);
    Writer w = { 0 };
    pthread_mutex_lock(&c->mu);
    if (!c->token) {
        set_error(st, "the client is not logged in");
    } else {
        w_str(&w, c->token);
        w_opt_str(&w, NULL);       /* refresh token */
        w_str(&w, c->user_id);
        w_str(&w, c->device_id);
        w_str(&w, c->homeserver);
        w_opt_str(&w, NULL);       /* OAuth data */
        w_i32(&w, 1);              /* SlidingSyncVersion.NONE */
    }
    pthread_mutex_unlock(&c->mu);
    obj_release(c);
    return w_finish(&w);
}

RustBuffer uniffi_matrix_sdk_ffi_fn_method_client_user_id(uint64_t h, RustCallStatus *st) {
    Client *c = OBJ(h);
    pthread_mutex_lock(&c->mu);
    RustBuffer b = c->user_id ? rb_string(c->user_id) : (RustBuffer){ 0 };
    if (!c->user_id) set_error(st, "the client is not logged in");
    pthread_mutex_unlock(&c->mu);
    obj_release(c);
    return b;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_client_logout(uint64_t h) {
    Client *c = OBJ(h);
    char *err;
    cJSON_Delete(hs_call(c, "POST", cJSON_CreateObject(), &err, V3 "/logout"));
    if (!err) set_session(c, NULL, NULL, NULL);
    obj_release(c);
    return err ? future_error(err) : future_void();
}

/* ===== sync ===== */

static void apply_room(Client *c, const char *room_id, const char *membership, cJSON *section) {
    cJSON *record = jobj(c->rooms, room_id);
    cJSON_DeleteItemFromObject(record, "membership");
    cJSON_AddStringToObject(record, "membership", membership);
    cJSON *state = jobj(record, "state");
    cJSON *lists[] = {
        cJSON_GetObjectItem(jobj(section, "invite_state"), "events"),
        cJSON_GetObjectItem(jobj(section, "state"), "events"),
        cJSON_GetObjectItem(jobj(section, "timeline"), "events"),
    };
    for (int i = 0; i < 3; i++) {
        cJSON *event;
        cJSON_ArrayForEach(event, lists[i]) {
            const char *type = jstr(event, "type"), *key = jstr(event, "state_key");
            if (!type) continue;
            if (key) {
                char *k = strf("%s|%s", type, key);
                cJSON_DeleteItemFromObject(state, k);
                cJSON_AddItemToObject(state, k, cJSON_Duplicate(event, 1));
                free(k);
                cJSON *content = cJSON_GetObjectItem(event, "content");
                if (!strcmp(type, "m.room.member") && c->user_id && !strcmp(key, c->user_id)) {
                    if (cJSON_IsTrue(cJSON_GetObjectItem(content, "is_direct")) && !cJSON_HasObjectItem(record, "direct_hint"))
                        cJSON_AddTrueToObject(record, "direct_hint");
                    if (i == 0 && !cJSON_HasObjectItem(record, "inviter") && jstr(event, "sender")) {
                        cJSON_AddStringToObject(record, "inviter", jstr(event, "sender"));
                        cJSON_AddNumberToObject(record, "invited_ts", (double)now_ms());
                    }
                }
            }
            if (i < 2) continue;
            /* the room's latest message-like event, kept as a view (with later edits and redactions) */
            cJSON *latest = cJSON_GetObjectItem(record, "latest");
            const char *latest_id = jstr(latest, "event_id"), *edited = edit_target(event), *redacted = redaction_target(event);
            if (edited && latest_id && !strcmp(edited, latest_id)) {
                view_edit(latest, event);
            } else if (!edited && !strcmp(type, "m.room.message")) {
                cJSON_DeleteItemFromObject(record, "latest");
                cJSON_AddItemToObject(record, "latest", make_view(c, record, event));
            } else if (redacted && latest_id && !strcmp(redacted, latest_id)) {
                view_flag(latest, "redacted");
            }
            if (jstr(event, "event_id")) {
                cJSON_DeleteItemFromObject(record, "last_event_id");
                cJSON_AddStringToObject(record, "last_event_id", jstr(event, "event_id"));
            }
            for (int t = 0; t < c->n_timelines; t++)
                if (!strcmp(timeline_room(c->timelines[t]), room_id)) timeline_live_event(c->timelines[t], event);
        }
    }
    cJSON *counts = cJSON_GetObjectItem(section, "unread_notifications");
    if (counts) {
        cJSON_DeleteItemFromObject(record, "unread");
        cJSON_DeleteItemFromObject(record, "highlight");
        cJSON_AddNumberToObject(record, "unread", jnum(counts, "notification_count"));
        cJSON_AddNumberToObject(record, "highlight", jnum(counts, "highlight_count"));
    }
    for (int t = 0; t < c->n_timelines; t++)
        if (!strcmp(timeline_room(c->timelines[t]), room_id)) timeline_flush(c->timelines[t]);
}

static void apply_sync(Client *c, cJSON *sync) {
    static const char *memberships[] = { "join", "invite", "leave" };
    cJSON *rooms = jobj(sync, "rooms");
    for (int m = 0; m < 3; m++) {
        cJSON *section;
        cJSON_ArrayForEach(section, cJSON_GetObjectItem(rooms, memberships[m]))
            apply_room(c, section->string, memberships[m], section);
    }
    cJSON *event;
    cJSON_ArrayForEach(event, cJSON_GetObjectItem(jobj(sync, "account_data"), "events")) {
        if (jstr(event, "type") && !strcmp(jstr(event, "type"), "m.direct")) {
            cJSON_Delete(c->direct);
            c->direct = cJSON_Duplicate(jobj(event, "content"), 1);
        }
    }
    replace(&c->since, strdup(jstr(sync, "next_batch") ? jstr(sync, "next_batch") : ""));
}

/* One /sync request, waiting up to timeout ms for news; returns 0, the HTTP status of a refusal, or -1. */
static long sync_once(Client *c, unsigned timeout) {
    pthread_mutex_lock(&c->mu);
    char *path = c->since ? encode_path(V3 "/sync?timeout=%u&since=%s", timeout, c->since) : encode_path(V3 "/sync?timeout=0");
    char *url = strf("%s%s", c->homeserver, path);
    char *token = c->token ? strdup(c->token) : NULL;
    pthread_mutex_unlock(&c->mu);
    HttpResponse response;
    char *err = http_request("GET", url, token, NULL, NULL, 0, &response, &c->sync_stop);
    long rc = err ? -1 : response.status == 200 ? 0 : response.status;
    cJSON *sync = rc == 0 ? cJSON_Parse(response.body) : NULL;
    if (sync && !c->sync_stop) {
        pthread_mutex_lock(&c->mu);
        apply_sync(c, sync);
        pthread_mutex_unlock(&c->mu);
    }
    cJSON_Delete(sync);
    free(response.body), free(err), free(path), free(url), free(token);
    return rc;
}

static void *sync_loop(void *arg) {
    Client *c = arg;
    while (!c->sync_stop) {
        long rc = sync_once(c, 2000);
        if (rc == 401) break;  /* the session has ended */
        for (int i = 0; rc && i < 10 && !c->sync_stop; i++) usleep(100 * 1000);
    }
    obj_release(c);
    return NULL;
}

typedef struct { Obj obj; Client *client; } SyncService;

static void sync_service_destroy(Obj *o) { obj_release(((SyncService *)o)->client); }

static uint64_t sync_service_new(Client *c) {
    SyncService *s = obj_new(sizeof *s, sync_service_destroy);
    s->client = obj_retain(c);
    return HANDLE(s);
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_client_sync_service(uint64_t h, RustCallStatus *st) {
    (void)st;
    uint64_t builder = sync_service_new(OBJ(h));
    obj_release(OBJ(h));
    return builder;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_syncservicebuilder_finish(uint64_t h) {
    SyncService *b = OBJ(h);
    uint64_t service = sync_service_new(b->client);
    obj_release(b);
    return future_u64(service);
}

/* Runs a first sync before it returns, so the room list is there at once, then keeps syncing on a thread. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_syncservice_start(uint64_t h) {
    SyncService *s = OBJ(h);
    Client *c = s->client;
    pthread_mutex_lock(&c->mu);
    int start = !c->syncing;
    c->syncing = 1;
    c->sync_stop = 0;
    pthread_mutex_unlock(&c->mu);
    if (start) {
        sync_once(c, 0);
        pthread_create(&c->sync_thread, NULL, sync_loop, obj_retain(c));
    }
    obj_release(s);
    return future_void();
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_syncservice_stop(uint64_t h) {
    SyncService *s = OBJ(h);
    Client *c = s->client;
    pthread_mutex_lock(&c->mu);
    int running = c->syncing;
    c->syncing = 0;
    c->sync_stop = 1;
    pthread_mutex_unlock(&c->mu);
    if (running) pthread_join(c->sync_thread, NULL);
    obj_release(s);
    return future_void();
}

/* ===== media ===== */

typedef struct { Obj obj; char *url; } MediaSource;

static void media_source_destroy(Obj *o) { free(((MediaSource *)o)->url); }

uint64_t media_source_new(const char *url) {
    MediaSource *m = obj_new(sizeof *m, media_source_destroy);
    m->url = strdup(url);
    return HANDLE(m);
}

uint64_t uniffi_matrix_sdk_ffi_fn_constructor_mediasource_from_url(RustBuffer url, RustCallStatus *st) {
    char *u = rb_take_string(url);
    uint64_t h = 0;
    if (strncmp(u, "mxc://", 6) != 0 || !strchr(u + 6, '/')) set_error(st, "not an mxc:// URL");
    else h = media_source_new(u);
    free(u);
    return h;
}

/* GET /_matrix/client/v1/media/<kind>/<server>/<id><query>: the bytes, as a ByteArray. */
static uint64_t fetch_media(Client *c, MediaSource *m, const char *kind, const char *query) {
    char *server = strdup(m->url + 6), *slash = strchr(server, '/');
    *slash = 0;
    char *path = encode_path("/_matrix/client/v1/media/%s/%s/%s", kind, server, slash + 1);
    char *full = strf("%s%s", path, query);
    HttpResponse response;
    char *err = hs_raw(c, "GET", full, NULL, NULL, 0, &response);
    Writer w = { 0 };
    if (!err) {
        w_i32(&w, (int32_t)response.len);
        w_bytes(&w, response.body, response.len);
    }
    free(response.body), free(full), free(path), free(server);
    obj_release(m), obj_release(c);
    return err ? future_error(err) : future_buffer(w_finish(&w));
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_client_get_media_content(uint64_t h, uint64_t source) {
    return fetch_media(OBJ(h), OBJ(source), "download", "");
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_client_get_media_thumbnail(uint64_t h, uint64_t source, uint64_t width, uint64_t height) {
    char *query = strf("?width=%llu&height=%llu&method=scale", (unsigned long long)width, (unsigned long long)height);
    uint64_t f = fetch_media(OBJ(h), OBJ(source), "thumbnail", query);
    free(query);
    return f;
}

/* POST /_matrix/media/v3/upload: the content's mxc:// URL (malloc'd), or NULL with *err set. */
char *upload_media(Client *c, const char *mime, const char *filename, const void *data, size_t len, char **err) {
    char *path = filename ? encode_path("/_matrix/media/v3/upload?filename=%s", filename) : strdup("/_matrix/media/v3/upload");
    HttpResponse response;
    *err = hs_raw(c, "POST", path, mime, data, len, &response);
    cJSON *res = *err ? NULL : cJSON_Parse(response.body);
    char *uri = jstr(res, "content_uri") ? strdup(jstr(res, "content_uri")) : NULL;
    if (!*err && !uri) *err = strdup("the homeserver's upload answer lacks content_uri");
    cJSON_Delete(res);
    free(response.body), free(path);
    return uri;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_client_upload_media(uint64_t h, RustBuffer mime, RustBuffer data) {
    Client *c = OBJ(h);
    char *type = rb_take_string(mime), *err;
    Reader r = r_open(data);
    size_t len;
    const uint8_t *bytes = r_bytes(&r, &len);
    char *uri = upload_media(c, type, NULL, bytes, len, &err);
    rb_free(data);
    free(type);
    obj_release(c);
    uint64_t f = err ? future_error(err) : future_buffer(rb_string(uri));
    free(uri);
    return f;
}
