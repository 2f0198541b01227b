/*
 * Stands in for the Rust SDK's native library matrix_sdk_ffi: the client's rooms as the sync service keeps
 * them (Client.rooms/getRoom/createRoom, Room's name, avatar, direct flag, latest event, heroes and info)
 * and the membership calls (join, leave, invite, kick, members).
 */
#include <stdlib.h>
#include <string.h>
#include "ffi.h"

/* ===== the room records that sync keeps ===== */

cJSON *room_record(Client *c, const char *room_id) { return cJSON_GetObjectItemCaseSensitive(c->rooms, room_id); }

cJSON *room_state(cJSON *record, const char *type, const char *key) {
    char *k = strf("%s|%s", type, key);
    cJSON *event = cJSON_GetObjectItemCaseSensitive(cJSON_GetObjectItem(record, "state"), k);
    free(k);
    return event;
}

static const char *state_content_str(cJSON *record, const char *type, const char *key, const char *field) {
    return jstr(cJSON_GetObjectItem(room_state(record, type, key), "content"), field);
}

static const char *membership_of(cJSON *member) { return jstr(cJSON_GetObjectItem(member, "content"), "membership"); }

static int is_member(cJSON *event) {
    const char *m = membership_of(event);
    return !strcmp(jstr(event, "type"), "m.room.member") && m && (!strcmp(m, "join") || !strcmp(m, "invite"));
}

/* The other joined or invited members, at most five, as the room's heroes. */
static int heroes(Client *c, cJSON *record, cJSON **out, int max) {
    int n = 0;
    cJSON *event;
    cJSON_ArrayForEach(event, cJSON_GetObjectItem(record, "state")) {
        const char *key = jstr(event, "state_key");
        if (n < max && is_member(event) && key && !(c->user_id && !strcmp(key, c->user_id))) out[n++] = event;
    }
    return n;
}

/* The room's name, else its alias, else its heroes' names. */
char *room_display_name(Client *c, cJSON *record) {
    const char *name = state_content_str(record, "m.room.name", "", "name");
    if (name && *name) return strdup(name);
    const char *alias = state_content_str(record, "m.room.canonical_alias", "", "alias");
    if (alias && *alias) return strdup(alias);
    cJSON *hero[5];
    int n = heroes(c, record, hero, 5);
    if (!n) return NULL;
    Writer w = { 0 };
    for (int i = 0; i < n; i++) {
        const char *shown = jstr(cJSON_GetObjectItem(hero[i], "content"), "displayname");
        if (!shown) shown = jstr(hero[i], "state_key");
        if (i) w_bytes(&w, ", ", 2);
        w_bytes(&w, shown, strlen(shown));
    }
    w_u8(&w, 0);
    return (char *)w.data;
}

/* Direct when m.direct lists the room, or when the user's own member event was marked is_direct. */
int room_is_direct(Client *c, const char *room_id, cJSON *record) {
    if (cJSON_IsTrue(cJSON_GetObjectItem(record, "direct_hint"))) return 1;
    cJSON *rooms, *id;
    cJSON_ArrayForEach(rooms, c->direct)
        cJSON_ArrayForEach(id, rooms) if (cJSON_IsString(id) && !strcmp(id->valuestring, room_id)) return 1;
    return 0;
}

/* An event as the timeline and the latest event show it, with its sender's name from the room's state. */
cJSON *make_view(Client *c, cJSON *record, const cJSON *event) {
    cJSON *v = cJSON_CreateObject();
    const char *sender = jstr(event, "sender");
    cJSON_AddStringToObject(v, "event_id", jstr(event, "event_id") ? jstr(event, "event_id") : "");
    cJSON_AddStringToObject(v, "sender", sender ? sender : "");
    cJSON_AddNumberToObject(v, "ts", jnum(event, "origin_server_ts"));
    cJSON *content = cJSON_GetObjectItem(event, "content");
    cJSON_AddItemToObject(v, "content", content ? cJSON_Duplicate(content, 1) : cJSON_CreateObject());
    cJSON_AddBoolToObject(v, "own", sender && c->user_id && !strcmp(sender, c->user_id));
    cJSON_AddBoolToObject(v, "redacted", cJSON_HasObjectItem(cJSON_GetObjectItem(event, "unsigned"), "redacted_because"));
    cJSON *member = cJSON_GetObjectItem(room_state(record, "m.room.member", sender ? sender : ""), "content");
    if (jstr(member, "displayname")) cJSON_AddStringToObject(v, "name", jstr(member, "displayname"));
    if (jstr(member, "avatar_url")) cJSON_AddStringToObject(v, "avatar", jstr(member, "avatar_url"));
    return v;
}

void view_flag(cJSON *view, const char *key) {
    cJSON_DeleteItemFromObject(view, key);
    cJSON_AddTrueToObject(view, key);
}

/* The event an m.replace edit replaces, or NULL. */
const char *edit_target(const cJSON *event) {
    cJSON *relation = cJSON_GetObjectItem(cJSON_GetObjectItem(event, "content"), "m.relates_to");
    const char *type = jstr(event, "type"), *rel = jstr(relation, "rel_type");
    return type && !strcmp(type, "m.room.message") && rel && !strcmp(rel, "m.replace") ? jstr(relation, "event_id") : NULL;
}

/* The event an m.room.redaction removes, or NULL. */
const char *redaction_target(const cJSON *event) {
    const char *type = jstr(event, "type"), *target = jstr(event, "redacts");
    if (!type || strcmp(type, "m.room.redaction")) return NULL;
    return target ? target : jstr(cJSON_GetObjectItem(event, "content"), "redacts");
}

/* Shows an edit's m.new_content in the view it replaces, marked edited; only the original's sender may edit. */
int view_edit(cJSON *view, const cJSON *edit) {
    cJSON *new_content = cJSON_GetObjectItem(cJSON_GetObjectItem(edit, "content"), "m.new_content");
    const char *sender = jstr(edit, "sender");
    if (!cJSON_IsObject(new_content) || !sender || strcmp(sender, jstr(view, "sender"))) return 0;
    cJSON_ReplaceItemInObject(view, "content", cJSON_Duplicate(new_content, 1));
    view_flag(view, "edited");
    return 1;
}

static void set_membership(Client *c, const char *room_id, const char *membership) {
    pthread_mutex_lock(&c->mu);
    cJSON *record = jobj(c->rooms, room_id);
    cJSON_DeleteItemFromObject(record, "membership");
    cJSON_AddStringToObject(record, "membership", membership);
    pthread_mutex_unlock(&c->mu);
}

/* ===== Room objects ===== */

static void room_destroy(Obj *o) {
    Room *r = (Room *)o;
    obj_release(r->client);
    free(r->id);
}

static uint64_t room_new(Client *c, const char *id) {
    Room *r = obj_new(sizeof *r, room_destroy);
    r->client = obj_retain(c);
    r->id = strdup(id);
    return HANDLE(r);
}

/* The joined and invited rooms; rooms the user has left are known to getRoom only. */
RustBuffer uniffi_matrix_sdk_ffi_fn_method_client_rooms(uint64_t h, RustCallStatus *st) {
    (void)st;
    Client *c = OBJ(h);
    Writer w = { 0 };
    pthread_mutex_lock(&c->mu);
    cJSON *record;
    int n = 0;
    cJSON_ArrayForEach(record, c->rooms) n += strcmp(jstr(record, "membership"), "leave") != 0;
    w_i32(&w, n);
    cJSON_ArrayForEach(record, c->rooms)
        if (strcmp(jstr(record, "membership"), "leave") != 0) w_u64(&w, room_new(c, record->string));
    pthread_mutex_unlock(&c->mu);
    obj_release(c);
    return w_finish(&w);
}

RustBuffer uniffi_matrix_sdk_ffi_fn_method_client_get_room(uint64_t h, RustBuffer room_id, RustCallStatus *st) {
    (void)st;
    Client *c = OBJ(h);
    char *id = rb_take_string(room_id);
    Writer w = { 0 };
    pthread_mutex_lock(&c->mu);
    int known = room_record(c, id) != NULL;
    w_bool(&w, known);
    if (known) w_u64(&w, room_new(c, id));
    pthread_mutex_unlock(&c->mu);
    free(id);
    obj_release(c);
    return w_finish(&w);
}

/* Creates the room (presets and visibility as asked, initial invites) and, for a direct chat, lists it in
 * m.direct. End-to-end encryption is not rebuilt: isEncrypted is not acted on. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_client_create_room(uint64_t h, RustBuffer request) {
    static const char *presets[] = { "private_chat", "public_chat", "trusted_private_chat" };
    Client *c = OBJ(h);
    Reader r = r_open(request);
    char *name = r_opt_str(&r), *topic = r_opt_str(&r);
    r_u8(&r);  /* isEncrypted */
    int is_direct = r_u8(&r);
    int visibility = r_i32(&r);
    if (visibility == 3) free(r_str(&r));
    int preset = r_i32(&r);
    cJSON *body = cJSON_CreateObject(), *invite = cJSON_CreateArray();
    if (r_u8(&r))
        for (int i = 0, n = r_i32(&r); i < n; i++) {
            char *user = r_str(&r);
            cJSON_AddItemToArray(invite, cJSON_CreateString(user));
            free(user);
        }
    char *avatar = r_opt_str(&r);
    rb_free(request);

    if (name) cJSON_AddStringToObject(body, "name", name);
    if (topic) cJSON_AddStringToObject(body, "topic", topic);
    cJSON_AddBoolToObject(body, "is_direct", is_direct);
    cJSON_AddStringToObject(body, "visibility", visibility == 1 ? "public" : "private");
    cJSON_AddStringToObject(body, "preset", presets[preset >= 1 && preset <= 3 ? preset - 1 : 0]);
    cJSON *invitees = cJSON_Duplicate(invite, 1);
    cJSON_AddItemToObject(body, "invite", invite);
    if (avatar) {
        cJSON *ev = cJSON_CreateObject();
        cJSON_AddStringToObject(ev, "type", "m.room.avatar");
        cJSON_AddStringToObject(cJSON_AddObjectToObject(ev, "content"), "url", avatar);
        cJSON_AddItemToArray(cJSON_AddArrayToObject(body, "initial_state"), ev);
    }
    char *err, *room_id = NULL;
    cJSON *res = hs_call(c, "POST", body, &err, V3 "/createRoom");
    if (res && !jstr(res, "room_id")) err = strdup("the homeserver's createRoom answer lacks room_id");
    if (!err) {
        room_id = strdup(jstr(res, "room_id"));
        set_membership(c, room_id, "join");
    }
    if (!err && is_direct) {
        pthread_mutex_lock(&c->mu);
        cJSON *direct = cJSON_Duplicate(c->direct, 1), *user;
        char *me = strdup(c->user_id ? c->user_id : "");
        pthread_mutex_unlock(&c->mu);
        cJSON_ArrayForEach(user, invitees) {
            cJSON *list = cJSON_GetObjectItemCaseSensitive(direct, user->valuestring);
            if (!list) list = cJSON_AddArrayToObject(direct, user->valuestring);
            cJSON_AddItemToArray(list, cJSON_CreateString(room_id));
        }
        cJSON_Delete(hs_call(c, "PUT", cJSON_Duplicate(direct, 1), &err, V3 "/user/%s/account_data/m.direct", me));
        pthread_mutex_lock(&c->mu);
        cJSON_Delete(c->direct);
        c->direct = direct;
        pthread_mutex_unlock(&c->mu);
        free(me);
    }
    cJSON_Delete(res);
    cJSON_Delete(invitees);
    free(name), free(topic), free(avatar);
    obj_release(c);
    uint64_t f = err ? future_error(err) : future_buffer(rb_string(room_id));
    free(room_id);
    return f;
}

RustBuffer uniffi_matrix_sdk_ffi_fn_method_room_id(uint64_t h, RustCallStatus *st) {
    (void)st;
    Room *r = OBJ(h);
    RustBuffer b = rb_string(r->id);
    obj_release(r);
    return b;
}

RustBuffer uniffi_matrix_sdk_ffi_fn_method_room_display_name(uint64_t h, RustCallStatus *st) {
    (void)st;
    Room *r = OBJ(h);
    pthread_mutex_lock(&r->client->mu);
    char *name = room_display_name(r->client, room_record(r->client, r->id));
    pthread_mutex_unlock(&r->client->mu);
    Writer w = { 0 };
    w_opt_str(&w, name);
    free(name);
    obj_release(r);
    return w_finish(&w);
}

RustBuffer uniffi_matrix_sdk_ffi_fn_method_room_avatar_url(uint64_t h, RustCallStatus *st) {
    (void)st;
    Room *r = OBJ(h);
    Writer w = { 0 };
    pthread_mutex_lock(&r->client->mu);
    w_opt_str(&w, state_content_str(room_record(r->client, r->id), "m.room.avatar", "", "url"));
    pthread_mutex_unlock(&r->client->mu);
    obj_release(r);
    return w_finish(&w);
}

int8_t uniffi_matrix_sdk_ffi_fn_method_room_is_direct(uint64_t h, RustCallStatus *st) {
    (void)st;
    Room *r = OBJ(h);
    pthread_mutex_lock(&r->client->mu);
    int8_t direct = (int8_t)room_is_direct(r->client, r->id, room_record(r->client, r->id));
    pthread_mutex_unlock(&r->client->mu);
    obj_release(r);
    return direct;
}

/* ===== membership ===== */

static uint64_t room_post(Room *r, const char *action, cJSON *body, const char *membership) {
    char *err;
    cJSON_Delete(hs_call(r->client, "POST", body ? body : cJSON_CreateObject(), &err, V3 "/rooms/%s/%s", r->id, action));
    if (!err && membership) set_membership(r->client, r->id, membership);
    obj_release(r);
    return err ? future_error(err) : future_void();
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_room_join(uint64_t h) { return room_post(OBJ(h), "join", NULL, "join"); }
uint64_t uniffi_matrix_sdk_ffi_fn_method_room_leave(uint64_t h) { return room_post(OBJ(h), "leave", NULL, "leave"); }

uint64_t uniffi_matrix_sdk_ffi_fn_method_room_invite_user_by_id(uint64_t h, RustBuffer user_id) {
    cJSON *body = cJSON_CreateObject();
    char *user = rb_take_string(user_id);
    cJSON_AddStringToObject(body, "user_id", user);
    free(user);
    return room_post(OBJ(h), "invite", body, NULL);
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_room_kick_user(uint64_t h, RustBuffer user_id, RustBuffer reason) {
    cJSON *body = cJSON_CreateObject();
    char *user = rb_take_string(user_id);
    Reader rr = r_open(reason);
    char *why = r_opt_str(&rr);
    rb_free(reason);
    cJSON_AddStringToObject(body, "user_id", user);
    if (why) cJSON_AddStringToObject(body, "reason", why);
    free(user), free(why);
    return room_post(OBJ(h), "kick", body, NULL);
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_room_set_name(uint64_t h, RustBuffer name) {
    Room *r = OBJ(h);
    cJSON *body = cJSON_CreateObject();
    char *n = rb_take_string(name), *err;
    cJSON_AddStringToObject(body, "name", n);
    free(n);
    cJSON_Delete(hs_call(r->client, "PUT", body, &err, V3 "/rooms/%s/state/m.room.name", r->id));
    obj_release(r);
    return err ? future_error(err) : future_void();
}

typedef struct { Obj obj; cJSON *members, *levels; int pos; } MembersIterator;

static void members_destroy(Obj *o) {
    MembersIterator *m = (MembersIterator *)o;
    cJSON_Delete(m->members);
    cJSON_Delete(m->levels);
}

/* The members from the homeserver (/members), with their power levels. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_room_members(uint64_t h) {
    Room *r = OBJ(h);
    char *err;
    cJSON *res = hs_call(r->client, "GET", NULL, &err, V3 "/rooms/%s/members", r->id);
    cJSON *levels = res ? hs_call(r->client, "GET", NULL, &err, V3 "/rooms/%s/state/m.room.power_levels", r->id) : NULL;
    uint64_t f;
    if (err) {
        f = future_error(err);
    } else {
        MembersIterator *m = obj_new(sizeof *m, members_destroy);
        m->members = cJSON_DetachItemFromObject(res, "chunk");
        m->levels = levels;
        f = future_u64(HANDLE(m));
    }
    cJSON_Delete(res);
    obj_release(r);
    return f;
}

static void w_member(Writer *w, cJSON *event, cJSON *levels) {
    static const char *states[] = { "ban", "invite", "join", "knock", "leave" };
    const char *user = jstr(event, "state_key");
    cJSON *content = cJSON_GetObjectItem(event, "content");
    const char *membership = jstr(content, "membership") ? jstr(content, "membership") : "leave";
    cJSON *level = cJSON_GetObjectItemCaseSensitive(cJSON_GetObjectItem(levels, "users"), user);
    if (!cJSON_IsNumber(level)) level = cJSON_GetObjectItem(levels, "users_default");
    int64_t power = cJSON_IsNumber(level) ? (int64_t)level->valuedouble : 0;
    w_str(w, user);
    w_opt_str(w, jstr(content, "displayname"));
    w_opt_str(w, jstr(content, "avatar_url"));
    w_u8(w, 0);  /* status */
    w_u8(w, 0);  /* call */
    int tag = 6;
    for (int i = 0; i < 5; i++)
        if (!strcmp(membership, states[i])) tag = i + 1;
    w_i32(w, tag);
    if (tag == 6) w_str(w, membership);
    w_bool(w, 0);                                  /* isNameAmbiguous */
    w_i32(w, 2);                                   /* PowerLevel.Value */
    w_u64(w, (uint64_t)power);
    w_bool(w, 0);                                  /* isIgnored */
    w_i32(w, power >= 100 ? 1 : power >= 50 ? 2 : 3);  /* RoomMemberRole */
    w_opt_str(w, jstr(content, "reason"));
    w_bool(w, 0);                                  /* isServiceMember */
}

/* Up to size members, or none (null) once all have been given. */
RustBuffer uniffi_matrix_sdk_ffi_fn_method_roommembersiterator_next_chunk(uint64_t h, int32_t size, RustCallStatus *st) {
    (void)st;
    MembersIterator *m = OBJ(h);
    int total = cJSON_GetArraySize(m->members), n = total - m->pos < size ? total - m->pos : size;
    Writer w = { 0 };
    w_bool(&w, n > 0);
    if (n > 0) {
        w_i32(&w, n);
        for (int i = 0; i < n; i++) w_member(&w, cJSON_GetArrayItem(m->members, m->pos++), m->levels);
    }
    obj_release(m);
    return w_finish(&w);
}

/* ===== what the room list shows ===== */

void w_profile(Writer *w, const char *name, const char *avatar) {
    w_i32(w, 3);                /* ProfileDetails.Ready */
    w_opt_str(w, name);
    w_bool(w, 0);               /* displayNameAmbiguous */
    w_opt_str(w, avatar);
    w_u8(w, 0);                 /* status */
    w_u8(w, 0);                 /* call */
}

/* Remote (the newest message-like event), RemoteInvite for an invite, else None. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_room_latest_event(uint64_t h) {
    Room *r = OBJ(h);
    Writer w = { 0 };
    pthread_mutex_lock(&r->client->mu);
    cJSON *record = room_record(r->client, r->id), *latest = cJSON_GetObjectItem(record, "latest");
    const char *membership = jstr(record, "membership");
    if (membership && !strcmp(membership, "invite")) {
        const char *inviter = jstr(record, "inviter");
        cJSON *member = cJSON_GetObjectItem(room_state(record, "m.room.member", inviter ? inviter : ""), "content");
        w_i32(&w, 3);
        w_u64(&w, (uint64_t)jnum(record, "invited_ts"));
        w_opt_str(&w, inviter);
        w_profile(&w, jstr(member, "displayname"), jstr(member, "avatar_url"));
    } else if (latest) {
        w_i32(&w, 2);
        w_u64(&w, (uint64_t)jnum(latest, "ts"));
        w_str(&w, jstr(latest, "sender"));
        w_bool(&w, cJSON_IsTrue(cJSON_GetObjectItem(latest, "own")));
        w_profile(&w, jstr(latest, "name"), jstr(latest, "avatar"));
        w_msglike(&w, latest);
    } else {
        w_i32(&w, 1);
    }
    pthread_mutex_unlock(&r->client->mu);
    obj_release(r);
    return future_buffer(w_finish(&w));
}

uint64_t uniffi_matrix_sdk_ffi_fn_method_room_heroes(uint64_t h) {
    Room *r = OBJ(h);
    Writer w = { 0 };
    cJSON *hero[5];
    pthread_mutex_lock(&r->client->mu);
    int n = heroes(r->client, room_record(r->client, r->id), hero, 5);
    w_i32(&w, n);
    for (int i = 0; i < n; i++) {
        cJSON *content = cJSON_GetObjectItem(hero[i], "content");
        w_str(&w, jstr(hero[i], "state_key"));
        w_opt_str(&w, jstr(content, "displayname"));
        w_opt_str(&w, jstr(content, "avatar_url"));
    }
    pthread_mutex_unlock(&r->client->mu);
    obj_release(r);
    return future_buffer(w_finish(&w));
}

/* The unread counts are the homeserver's (sync's unread_notifications), which read receipts lower. */
uint64_t uniffi_matrix_sdk_ffi_fn_method_room_room_info(uint64_t h) {
    Room *r = OBJ(h);
    Client *c = r->client;
    Writer w = { 0 };
    pthread_mutex_lock(&c->mu);
    cJSON *record = room_record(c, r->id), *event;
    char *name = room_display_name(c, record);
    uint64_t joined = 0;
    cJSON_ArrayForEach(event, cJSON_GetObjectItem(record, "state"))
        joined += !strcmp(jstr(event, "type"), "m.room.member") && membership_of(event) && !strcmp(membership_of(event), "join");
    uint64_t unread = (uint64_t)jnum(record, "unread");
    w_str(&w, r->id);
    w_opt_str(&w, name);
    w_opt_str(&w, state_content_str(record, "m.room.avatar", "", "url"));
    w_bool(&w, room_is_direct(c, r->id, record));
    w_u64(&w, joined);
    w_u64(&w, unread);
    w_u64(&w, unread);
    w_u64(&w, (uint64_t)jnum(record, "highlight"));
    pthread_mutex_unlock(&c->mu);
    free(name);
    obj_release(r);
    return future_buffer(w_finish(&w));
}
