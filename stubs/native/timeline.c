/*
 * Stands in for the Rust SDK's native library matrix_sdk_ffi: a room's timeline. Its items are the room's
 * m.room.message events, oldest first: back pages come from /messages, live events from the sync service.
 * Changes reach each TimelineListener as diffs through the registered vtable: Reset when it is added,
 * Append (first page) or PushFront (older pages), PushBack for new events, Set when an item is edited
 * (m.replace; the edit itself is not an item), redacted, or a local echo is sent.
 */
#include <stdlib.h>
#include <string.h>
#include "ffi.h"

enum { APPEND = 1, PUSH_FRONT = 3, PUSH_BACK = 4, SET = 8, RESET = 11 };  /* TimelineDiff tags */

typedef struct {
    void (*free)(uint64_t handle);
    uint64_t (*clone)(uint64_t handle);
    void (*on_update)(uint64_t handle, RustBuffer diffs, void *out_return, RustCallStatus *status);
} TimelineListenerVTable;

static const TimelineListenerVTable *listener_vtable;

void uniffi_matrix_sdk_ffi_fn_init_callback_vtable_timelinelistener(const TimelineListenerVTable *vtable) {
    listener_vtable = vtable;
}

typedef struct { uint64_t handle; const TimelineListenerVTable *vtable; int id; } Listener;

struct Timeline {
    Obj obj;
    Client *client;
    char *room_id;
    cJSON *items;       /* views (see make_view), oldest first */
    cJSON *ops;         /* diffs not given to the listeners yet: {tag, index, items} */
    cJSON *edits;       /* event id -> the newest edit of an event not loaded yet */
    char *back_token;   /* where the next back page starts; NULL: from the newest event */
    int at_start;
    Listener *listeners;
    int n_listeners, next_listener;
};

const char *timeline_room(Timeline *t) { return t->room_id; }

static void timeline_destroy(Obj *o) {
    Timeline *t = (Timeline *)o;
    Client *c = t->client;
    pthread_mutex_lock(&c->mu);
    for (int i = 0; i < c->n_timelines; i++) {
        if (c->timelines[i] != t) continue;
        c->timelines[i] = c->timelines[--c->n_timelines];
        break;
    }
    pthread_mutex_unlock(&c->mu);
    for (int i = 0; i < t->n_listeners; i++) t->listeners[i].vtable->free(t->listeners[i].handle);
    free(t->listeners), free(t->room_id), free(t->back_token);
    cJSON_Delete(t->items), cJSON_Delete(t->ops), cJSON_Delete(t->edits);
    obj_release(c);
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_room_timeline(uint64_t h) {
    Room *r = OBJ(h);
    Client *c = r->client;
    Timeline *t = obj_new(sizeof *t, timeline_destroy);
    t->client = obj_retain(c);
    t->room_id = strdup(r->id);
    t->items = cJSON_CreateArray();
    t->ops = cJSON_CreateArray();
    t->edits = cJSON_CreateObject();
    pthread_mutex_lock(&c->mu);
    c->timelines = realloc(c->timelines, sizeof(Timeline *) * (c->n_timelines + 1));
    c->timelines[c->n_timelines++] = t;
    pthread_mutex_unlock(&c->mu);
    obj_release(r);
    return future_u64(HANDLE(t));
}

/* ===== items and their wire form ===== */

typedef struct { Obj obj; cJSON *view; } TimelineItem;

static void item_destroy(Obj *o) { cJSON_Delete(((TimelineItem *)o)->view); }

static uint64_t item_new(const cJSON *view) {
    TimelineItem *it = obj_new(sizeof *it, item_destroy);
    it->view = cJSON_Duplicate(view, 1);
    return HANDLE(it);
}

static void w_duration(Writer *w, double ms) {
    w_u64(w, (uint64_t)ms / 1000);
    w_i32(w, (int32_t)((uint64_t)ms % 1000) * 1000000);
}

/* MessageType: Text (1), Image (2), Audio (3) or File (4); other text-like types are shown as Text. */
static void w_message_type(Writer *w, const cJSON *content) {
    const char *type = jstr(content, "msgtype"), *body = jstr(content, "body"), *url = jstr(content, "url");
    int tag = !type || !url ? 1 : !strcmp(type, "m.image") ? 2 : !strcmp(type, "m.audio") ? 3 : !strcmp(type, "m.file") ? 4 : 1;
    w_i32(w, tag);
    if (!body) body = "";
    if (tag == 1) {
        w_str(w, body);
        const char *format = jstr(content, "format"), *formatted = jstr(content, "formatted_body");
        w_bool(w, format && formatted);
        if (format && formatted) {
            int html = !strcmp(format, "org.matrix.custom.html");
            w_i32(w, html ? 1 : 2);
            if (!html) w_str(w, format);
            w_str(w, formatted);
        }
        return;
    }
    const char *filename = jstr(content, "filename");
    w_str(w, filename ? filename : body);
    w_opt_str(w, filename && strcmp(filename, body) ? body : NULL);  /* caption */
    w_u8(w, 0);                                                      /* formatted caption */
    w_u64(w, media_source_new(url));
    cJSON *info = cJSON_GetObjectItem(content, "info");
    w_bool(w, cJSON_IsObject(info));
    if (cJSON_IsObject(info) && tag == 2) {
        w_opt_u64(w, cJSON_GetObjectItem(info, "h"));
        w_opt_u64(w, cJSON_GetObjectItem(info, "w"));
        w_opt_str(w, jstr(info, "mimetype"));
        w_opt_u64(w, cJSON_GetObjectItem(info, "size"));
        for (int i = 0; i < 4; i++) w_u8(w, 0);  /* thumbnail info and source, blurhash, animated */
    } else if (cJSON_IsObject(info) && tag == 4) {
        w_opt_str(w, jstr(info, "mimetype"));
        w_opt_u64(w, cJSON_GetObjectItem(info, "size"));
        w_u8(w, 0), w_u8(w, 0);                  /* thumbnail info and source */
    } else if (cJSON_IsObject(info)) {
        cJSON *duration = cJSON_GetObjectItem(info, "duration");
        w_bool(w, cJSON_IsNumber(duration));
        if (cJSON_IsNumber(duration)) w_duration(w, duration->valuedouble);
        w_opt_u64(w, cJSON_GetObjectItem(info, "size"));
        w_opt_str(w, jstr(info, "mimetype"));
    }
    if (tag == 3) {
        cJSON *audio = cJSON_GetObjectItem(content, "org.matrix.msc1767.audio"), *point;
        w_bool(w, cJSON_IsObject(audio));
        if (cJSON_IsObject(audio)) {
            w_duration(w, jnum(audio, "duration"));
            w_i32(w, cJSON_GetArraySize(cJSON_GetObjectItem(audio, "waveform")));
            cJSON_ArrayForEach(point, cJSON_GetObjectItem(audio, "waveform")) w_u16(w, (uint16_t)cJSON_GetNumberValue(point));
        }
        w_bool(w, cJSON_HasObjectItem(content, "org.matrix.msc3245.voice"));  /* the voice marker */
    }
}

/* TimelineItemContent.MsgLike: the message (or Redacted), with no reply, thread or thread summary. */
void w_msglike(Writer *w, const cJSON *view) {
    w_i32(w, 1);
    if (cJSON_IsTrue(cJSON_GetObjectItem(view, "redacted"))) {
        w_i32(w, 4);
    } else {
        cJSON *content = cJSON_GetObjectItem(view, "content");
        w_i32(w, 1);
        w_message_type(w, content);
        w_str(w, jstr(content, "body") ? jstr(content, "body") : "");
        w_bool(w, cJSON_IsTrue(cJSON_GetObjectItem(view, "edited")));
        w_u8(w, 0);  /* mentions */
    }
    w_u8(w, 0), w_u8(w, 0), w_u8(w, 0);
}

/* The item's event: a local echo (with a send state) is known by its transaction id until sync brings it. */
RustBuffer uniffi_matrix_sdk_ffi_fn_method_timelineitem_as_event(uint64_t h, RustCallStatus *st) {
    (void)st;
    TimelineItem *it = OBJ(h);
    cJSON *v = it->view;
    const char *state = jstr(v, "state"), *type = jstr(cJSON_GetObjectItem(v, "content"), "msgtype");
    int own = cJSON_IsTrue(cJSON_GetObjectItem(v, "own")), redacted = cJSON_IsTrue(cJSON_GetObjectItem(v, "redacted"));
    Writer w = { 0 };
    w_u8(&w, 1);
    w_i32(&w, state ? 2 : 1);
    w_str(&w, state ? jstr(v, "txn_id") : jstr(v, "event_id"));
    w_str(&w, jstr(v, "sender"));
    w_profile(&w, jstr(v, "name"), jstr(v, "avatar"));
    w_bool(&w, own);
    w_bool(&w, own && !redacted && type && !strcmp(type, "m.text"));
    w_msglike(&w, v);
    w_u64(&w, (uint64_t)jnum(v, "ts"));
    w_bool(&w, state != NULL);
    if (state && !strcmp(state, "pending")) {
        w_i32(&w, 1);
    } else if (state && !strcmp(state, "failed")) {
        w_i32(&w, 2);
        w_str(&w, jstr(v, "error"));
        w_bool(&w, 1);
    } else if (state) {
        w_i32(&w, 3);
        w_str(&w, jstr(v, "event_id"));
    }
    obj_release(it);
    return w_finish(&w);
}

/* ===== diffs to the listeners ===== */

static void op_to(cJSON *ops, int tag, int index, cJSON *views) {
    cJSON *o = cJSON_CreateObject();
    cJSON_AddNumberToObject(o, "tag", tag);
    cJSON_AddNumberToObject(o, "index", index);
    cJSON_AddItemToObject(o, "items", views);
    cJSON_AddItemToArray(ops, o);
}

static void op(Timeline *t, int tag, int index, cJSON *views) { op_to(t->ops, tag, index, views); }

static void op_one(Timeline *t, int tag, int index, const cJSON *view) {
    cJSON *views = cJSON_CreateArray();
    cJSON_AddItemToArray(views, cJSON_Duplicate(view, 1));
    op(t, tag, index, views);
}

static void deliver(Listener *l, cJSON *ops) {
    Writer w = { 0 };
    cJSON *o, *view;
    w_i32(&w, cJSON_GetArraySize(ops));
    cJSON_ArrayForEach(o, ops) {
        int tag = (int)jnum(o, "tag");
        cJSON *views = cJSON_GetObjectItem(o, "items");
        w_i32(&w, tag);
        if (tag == SET) w_i32(&w, (int32_t)jnum(o, "index"));
        if (tag == APPEND || tag == RESET) w_i32(&w, cJSON_GetArraySize(views));
        cJSON_ArrayForEach(view, views) w_u64(&w, item_new(view));
    }
    RustCallStatus status = { 0 };
    uint64_t ignored;
    l->vtable->on_update(l->handle, w_finish(&w), &ignored, &status);
    if (status.code) rb_free(status.error_buf);
}

/* Gives the collected diffs to every listener, in one batch; under the client's lock. */
void timeline_flush(Timeline *t) {
    if (!cJSON_GetArraySize(t->ops)) return;
    cJSON *ops = t->ops;
    t->ops = cJSON_CreateArray();
    for (int i = 0; i < t->n_listeners; i++) deliver(&t->listeners[i], ops);
    cJSON_Delete(ops);
}

typedef struct { Obj obj; Timeline *timeline; int listener; } TaskHandle;

static void remove_listener(Timeline *t, int id) {
    pthread_mutex_lock(&t->client->mu);
    for (int i = 0; i < t->n_listeners; i++) {
        if (t->listeners[i].id != id) continue;
        Listener l = t->listeners[i];
        t->listeners[i] = t->listeners[--t->n_listeners];
        l.vtable->free(l.handle);
        break;
    }
    pthread_mutex_unlock(&t->client->mu);
}

static void task_destroy(Obj *o) {
    TaskHandle *task = (TaskHandle *)o;
    remove_listener(task->timeline, task->listener);
    obj_release(task->timeline);
}

/* Adds the listener, which gets the current items at once (Reset); the task handle removes it again. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_timeline_add_listener(uint64_t h, uint64_t listener) {
    Timeline *t = OBJ(h);
    TaskHandle *task = obj_new(sizeof *task, task_destroy);
    task->timeline = t;
    pthread_mutex_lock(&t->client->mu);
    task->listener = ++t->next_listener;
    t->listeners = realloc(t->listeners, sizeof(Listener) * (t->n_listeners + 1));
    Listener *l = &t->listeners[t->n_listeners++];
    *l = (Listener){ listener, listener_vtable, task->listener };
    cJSON *reset = cJSON_CreateArray();
    op_to(reset, RESET, 0, cJSON_Duplicate(t->items, 1));
    deliver(l, reset);
    cJSON_Delete(reset);
    pthread_mutex_unlock(&t->client->mu);
    return future_u64(HANDLE(task));
}

void uniffi_matrix_sdk_ffi_fn_method_taskhandle_cancel(uint64_t h, RustCallStatus *st) {
    (void)st;
    TaskHandle *task = OBJ(h);
    remove_listener(task->timeline, task->listener);
    obj_release(task);
}

/* ===== events into items ===== */

static int find(cJSON *views, const char *key, const char *value) {
    int i = 0;
    cJSON *v;
    cJSON_ArrayForEach(v, views) {
        if (value && jstr(v, key) && !strcmp(jstr(v, key), value)) return i;
        i++;
    }
    return -1;
}

static void replace_str(cJSON *view, const char *key, const char *value) {
    cJSON_DeleteItemFromObject(view, key);
    cJSON_AddStringToObject(view, key, value ? value : "");
}

/* Applies an edit to the item it replaces (among views, then the timeline's items), or keeps it for when
 * that item comes. */
static void edit(Timeline *t, cJSON *views, const cJSON *event, const char *target) {
    int i = views ? find(views, "event_id", target) : -1, j = i < 0 ? find(t->items, "event_id", target) : -1;
    if (i >= 0) {
        view_edit(cJSON_GetArrayItem(views, i), event);
    } else if (j >= 0) {
        if (view_edit(cJSON_GetArrayItem(t->items, j), event)) op_one(t, SET, j, cJSON_GetArrayItem(t->items, j));
    } else {
        cJSON_DeleteItemFromObject(t->edits, target);
        cJSON_AddItemToObject(t->edits, target, cJSON_Duplicate(event, 1));
    }
}

static void redact(Timeline *t, cJSON *views, const char *target) {
    int i = views ? find(views, "event_id", target) : -1, j = find(t->items, "event_id", target);
    if (i >= 0) view_flag(cJSON_GetArrayItem(views, i), "redacted");
    if (j >= 0) {
        view_flag(cJSON_GetArrayItem(t->items, j), "redacted");
        op_one(t, SET, j, cJSON_GetArrayItem(t->items, j));
    }
}

static cJSON *new_view(Timeline *t, const cJSON *event) {
    cJSON *view = make_view(t->client, room_record(t->client, t->room_id), event);
    cJSON *pending = cJSON_DetachItemFromObject(t->edits, jstr(view, "event_id"));
    if (pending) view_edit(view, pending);
    cJSON_Delete(pending);
    return view;
}

static int is_type(const cJSON *event, const char *type) { return jstr(event, "type") && !strcmp(jstr(event, "type"), type); }

/* An event from sync, under the client's lock; timeline_flush gives the diffs to the listeners. */
void timeline_live_event(Timeline *t, const cJSON *event) {
    const char *target = edit_target(event);
    if (redaction_target(event)) redact(t, NULL, redaction_target(event));
    if (!is_type(event, "m.room.message")) return;
    if (target) {
        edit(t, NULL, event, target);
        return;
    }
    int i = find(t->items, "txn_id", jstr(cJSON_GetObjectItem(event, "unsigned"), "transaction_id"));
    if (i >= 0) {  /* the remote echo of a local one */
        cJSON *view = cJSON_GetArrayItem(t->items, i);
        replace_str(view, "event_id", jstr(event, "event_id"));
        cJSON_ReplaceItemInObject(view, "ts", cJSON_CreateNumber(jnum(event, "origin_server_ts")));
        cJSON_DeleteItemFromObject(view, "state");
        op_one(t, SET, i, view);
    } else if (find(t->items, "event_id", jstr(event, "event_id")) < 0) {
        cJSON *view = new_view(t, event);
        cJSON_AddItemToArray(t->items, view);
        op_one(t, PUSH_BACK, 0, view);
    }
}

/* One page of older events (/messages): Append when the timeline is empty, else PushFront. Returns whether
 * the start of the room has been reached. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_timeline_paginate_backwards(uint64_t h, int16_t count) {
    Timeline *t = OBJ(h);
    Client *c = t->client;
    pthread_mutex_lock(&c->mu);
    char *from = t->back_token ? strdup(t->back_token) : NULL;
    int done = t->at_start;
    pthread_mutex_unlock(&c->mu);
    char *err = NULL;
    unsigned limit = (uint16_t)count;
    cJSON *res = done ? NULL : from
        ? hs_call(c, "GET", NULL, &err, V3 "/rooms/%s/messages?dir=b&limit=%u&from=%s", t->room_id, limit, from)
        : hs_call(c, "GET", NULL, &err, V3 "/rooms/%s/messages?dir=b&limit=%u", t->room_id, limit);
    if (res) {
        pthread_mutex_lock(&c->mu);
        cJSON *chunk = cJSON_GetObjectItem(res, "chunk"), *page = cJSON_CreateArray();
        done = t->at_start = !jstr(res, "end");
        free(t->back_token);
        t->back_token = jstr(res, "end") ? strdup(jstr(res, "end")) : NULL;
        for (int i = cJSON_GetArraySize(chunk) - 1; i >= 0; i--) {
            cJSON *event = cJSON_GetArrayItem(chunk, i);
            const char *target = edit_target(event), *id = jstr(event, "event_id");
            if (redaction_target(event)) redact(t, page, redaction_target(event));
            if (!is_type(event, "m.room.message")) continue;
            if (target) edit(t, page, event, target);
            else if (find(t->items, "event_id", id) < 0 && find(page, "event_id", id) < 0)
                cJSON_AddItemToArray(page, new_view(t, event));
        }
        if (!cJSON_GetArraySize(t->items)) {
            cJSON_Delete(t->items);
            t->items = cJSON_Duplicate(page, 1);
            if (cJSON_GetArraySize(page)) op(t, APPEND, 0, cJSON_Duplicate(page, 1));
        } else {
            for (int i = cJSON_GetArraySize(page) - 1; i >= 0; i--) {
                cJSON *view = cJSON_GetArrayItem(page, i);
                cJSON_InsertItemInArray(t->items, 0, cJSON_Duplicate(view, 1));
                op_one(t, PUSH_FRONT, 0, view);
            }
        }
        cJSON_Delete(page);
        timeline_flush(t);
        pthread_mutex_unlock(&c->mu);
    }
    cJSON_Delete(res);
    free(from);
    obj_release(t);
    return err ? future_error(err) : future_i8((int8_t)done);
}

/* ===== sending ===== */

typedef struct { Obj obj; cJSON *content; } MessageContent;

static void message_content_destroy(Obj *o) { cJSON_Delete(((MessageContent *)o)->content); }

/* Text messages only (body and optional formatted body). */
RustBuffer uniffi_matrix_sdk_ffi_fn_method_timeline_create_message_content(uint64_t h, RustBuffer msg_type, RustCallStatus *st) {
    Reader r = r_open(msg_type);
    Writer w = { 0 };
    if (r_i32(&r) != 1) {
        unsupported(st, "message content other than text");
    } else {
        MessageContent *m = obj_new(sizeof *m, message_content_destroy);
        m->content = cJSON_CreateObject();
        char *body = r_str(&r);
        cJSON_AddStringToObject(m->content, "msgtype", "m.text");
        cJSON_AddStringToObject(m->content, "body", body);
        if (r_u8(&r)) {
            char *format = r_i32(&r) == 1 ? strdup("org.matrix.custom.html") : r_str(&r), *formatted = r_str(&r);
            cJSON_AddStringToObject(m->content, "format", format);
            cJSON_AddStringToObject(m->content, "formatted_body", formatted);
            free(format), free(formatted);
        }
        free(body);
        w_u8(&w, 1);
        w_u64(&w, HANDLE(m));
    }
    rb_free(msg_type);
    obj_release(OBJ(h));
    return w_finish(&w);
}

/* Sends content as m.room.message: a local echo (NotSentYet) first, then Set to sent, or to failed with
 * the homeserver's error. Returns NULL or the error (malloc'd). */
static char *send_content(Timeline *t, cJSON *content) {
    static atomic_int counter;
    Client *c = t->client;
    char *txn = strf("stand-in.%llu.%d", (unsigned long long)now_ms(), atomic_fetch_add(&counter, 1));
    pthread_mutex_lock(&c->mu);
    cJSON *event = cJSON_CreateObject();
    cJSON_AddStringToObject(event, "sender", c->user_id ? c->user_id : "");
    cJSON_AddNumberToObject(event, "origin_server_ts", (double)now_ms());
    cJSON_AddItemToObject(event, "content", cJSON_Duplicate(content, 1));
    cJSON *view = make_view(c, room_record(c, t->room_id), event);
    cJSON_Delete(event);
    cJSON_DeleteItemFromObject(view, "event_id");
    cJSON_AddStringToObject(view, "txn_id", txn);
    cJSON_AddStringToObject(view, "state", "pending");
    cJSON_AddItemToArray(t->items, view);
    op_one(t, PUSH_BACK, 0, view);
    timeline_flush(t);
    pthread_mutex_unlock(&c->mu);

    char *err;
    cJSON *res = hs_call(c, "PUT", content, &err, V3 "/rooms/%s/send/m.room.message/%s", t->room_id, txn);
    pthread_mutex_lock(&c->mu);
    int i = find(t->items, "txn_id", txn);
    view = cJSON_GetArrayItem(t->items, i);
    if (view && (err || cJSON_HasObjectItem(view, "state"))) {
        replace_str(view, "state", err ? "failed" : "sent");
        replace_str(view, err ? "error" : "event_id", err ? err : jstr(res, "event_id"));
        op_one(t, SET, i, view);
        timeline_flush(t);
    }
    pthread_mutex_unlock(&c->mu);
    cJSON_Delete(res);
    free(txn);
    return err;
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_timeline_send(uint64_t h, uint64_t msg) {
    Timeline *t = OBJ(h);
    MessageContent *m = OBJ(msg);
    char *err = send_content(t, cJSON_Duplicate(m->content, 1));
    obj_release(m), obj_release(t);
    return err ? future_error(err) : future_u64(HANDLE(obj_new(sizeof(Obj), NULL)));  /* SendHandle */
}

/* Uploads the UploadParameters' data, then sends it as msgtype with info and any extra keys; the answer is
 * a SendAttachmentJoinHandle once sent. */
static uint64_t send_attachment(uint64_t h, RustBuffer params, const char *msgtype, cJSON *info, cJSON *extra, RustCallStatus *st) {
    Timeline *t = OBJ(h);
    Reader r = r_open(params);
    size_t len;
    char *err = NULL, *url = NULL, *filename = NULL, *caption = NULL;
    if (r_i32(&r) != 1) {
        err = strdup("only UploadSource.Data can be sent");
    } else {
        const uint8_t *data = r_bytes(&r, &len);
        filename = r_str(&r);
        caption = r_opt_str(&r);
        const char *mime = jstr(info, "mimetype") ? jstr(info, "mimetype") : "application/octet-stream";
        url = upload_media(t->client, mime, filename, data, len, &err);
    }
    if (!err) {
        cJSON *content = extra ? extra : cJSON_CreateObject();
        extra = NULL;
        cJSON_AddStringToObject(content, "msgtype", msgtype);
        cJSON_AddStringToObject(content, "body", caption ? caption : filename);
        cJSON_AddStringToObject(content, "filename", filename);
        cJSON_AddStringToObject(content, "url", url);
        cJSON_AddItemToObject(content, "info", info);
        info = NULL;
        err = send_content(t, content);
    }
    if (err) set_error(st, err);
    rb_free(params);
    cJSON_Delete(info), cJSON_Delete(extra);
    free(err), free(url), free(filename), free(caption);
    uint64_t handle = st->code ? 0 : HANDLE(obj_new(sizeof(Obj), NULL));
    obj_release(t);
    return handle;
}

static void r_opt_str_into(Reader *r, cJSON *into, const char *key) {
    char *s = r_opt_str(r);
    if (s) cJSON_AddStringToObject(into, key, s);
    free(s);
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_timeline_send_image(uint64_t h, RustBuffer params, RustBuffer thumbnail, RustBuffer image_info, RustCallStatus *st) {
    cJSON *info = cJSON_CreateObject();
    Reader r = r_open(image_info);
    r_opt_u64_into(&r, info, "h");
    r_opt_u64_into(&r, info, "w");
    r_opt_str_into(&r, info, "mimetype");
    r_opt_u64_into(&r, info, "size");
    rb_free(image_info), rb_free(thumbnail);  /* no thumbnail is sent */
    return send_attachment(h, params, "m.image", info, NULL, st);
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_timeline_send_file(uint64_t h, RustBuffer params, RustBuffer file_info, RustCallStatus *st) {
    cJSON *info = cJSON_CreateObject();
    Reader r = r_open(file_info);
    r_opt_str_into(&r, info, "mimetype");
    r_opt_u64_into(&r, info, "size");
    rb_free(file_info);
    return send_attachment(h, params, "m.file", info, NULL, st);
}

/* m.audio with the duration and waveform (MSC1767) and the voice marker (MSC3245). */
uint64_t uniffi_matrix_sdk_ffi_fn_method_timeline_send_voice_message(uint64_t h, RustBuffer params, RustBuffer audio_info, RustBuffer waveform, RustCallStatus *st) {
    cJSON *info = cJSON_CreateObject(), *extra = cJSON_CreateObject();
    Reader r = r_open(audio_info);
    double ms = 0;
    if (r_u8(&r)) {
        ms = (double)r_u64(&r) * 1000;
        ms += (double)(uint32_t)r_i32(&r) / 1000000;
        cJSON_AddNumberToObject(info, "duration", (double)(uint64_t)ms);
    }
    r_opt_u64_into(&r, info, "size");
    r_opt_str_into(&r, info, "mimetype");
    rb_free(audio_info);
    cJSON *audio = cJSON_AddObjectToObject(extra, "org.matrix.msc1767.audio"), *points = cJSON_CreateArray();
    cJSON_AddNumberToObject(audio, "duration", (double)(uint64_t)ms);
    Reader wr = r_open(waveform);
    for (int i = 0, n = r_i32(&wr); i < n; i++) cJSON_AddItemToArray(points, cJSON_CreateNumber((int)(r_f32(&wr) * 1024)));
    cJSON_AddItemToObject(audio, "waveform", points);
    cJSON_AddObjectToObject(extra, "org.matrix.msc3245.voice");
    rb_free(waveform);
    return send_attachment(h, params, "m.audio", info, extra, st);
}

/* A read receipt (or the fully-read marker) on the newest event the timeline shows, else the room's. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_timeline_mark_as_read(uint64_t h, RustBuffer receipt_type) {
    static const char *types[] = { "m.read", "m.read.private", "m.fully_read" };
    Timeline *t = OBJ(h);
    Client *c = t->client;
    Reader r = r_open(receipt_type);
    int type = r_i32(&r);
    rb_free(receipt_type);
    pthread_mutex_lock(&c->mu);
    const char *newest = jstr(room_record(c, t->room_id), "last_event_id");
    for (int i = cJSON_GetArraySize(t->items) - 1; i >= 0; i--) {
        cJSON *view = cJSON_GetArrayItem(t->items, i);
        if (!cJSON_HasObjectItem(view, "state") || !strcmp(jstr(view, "state"), "sent")) {
            newest = jstr(view, "event_id");
            break;
        }
    }
    char *event_id = newest && *newest ? strdup(newest) : NULL;
    pthread_mutex_unlock(&c->mu);
    char *err = NULL;
    if (event_id && type == 3) {
        cJSON *body = cJSON_CreateObject();
        cJSON_AddStringToObject(body, "m.fully_read", event_id);
        cJSON_Delete(hs_call(c, "POST", body, &err, V3 "/rooms/%s/read_markers", t->room_id));
    } else if (event_id) {
        cJSON_Delete(hs_call(c, "POST", cJSON_CreateObject(), &err, V3 "/rooms/%s/receipt/%s/%s",
                             t->room_id, types[type >= 1 && type <= 3 ? type - 1 : 0], event_id));
    }
    free(event_id);
    obj_release(t);
    return err ? future_error(err) : future_void();
}
