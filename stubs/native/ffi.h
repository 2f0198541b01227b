/*
 * Stands in for the Rust SDK's native library matrix_sdk_ffi (see README.md, "Stand-ins"): the shared
 * declarations of the stand-in. The calls the app reaches work as a client of the chat homeserver over HTTP
 * (libcurl, cJSON); gen_symbols.py writes every other symbol the bindings declare as an error answer.
 *
 * Layout: buffer.c (objects behind handles, RustBuffer writer/reader, errors, futures), http.c (HTTP and
 * JSON), client.c (builders, client, sync, media), room.c (rooms and members), timeline.c (timelines,
 * items, listeners, sending).
 */
#ifndef STAND_IN_FFI_H
#define STAND_IN_FFI_H

#include <pthread.h>
#include <stdatomic.h>
#include <stddef.h>
#include <stdint.h>
#include <cjson/cJSON.h>

/* ===== the FFI's shapes ===== */

typedef struct { int64_t capacity; int64_t len; uint8_t *data; } RustBuffer;
typedef struct { int8_t code; RustBuffer error_buf; } RustCallStatus;
typedef void (*ContinuationCallback)(uint64_t data, int8_t poll_result);

/* ===== objects behind handles: a handle is the object's address, each clone one more reference ===== */

typedef struct Obj { atomic_long refs; void (*destroy)(struct Obj *); } Obj;

void *obj_new(size_t size, void (*destroy)(Obj *));
void *obj_retain(void *obj);
void obj_release(void *obj);
#define HANDLE(o) ((uint64_t)(uintptr_t)(o))
#define OBJ(h) ((void *)(uintptr_t)(h))

/* ===== RustBuffer: big-endian writer and reader, as the Kotlin converters read and write ===== */

typedef struct { uint8_t *data; size_t len, cap; } Writer;
void w_u8(Writer *w, uint8_t v);
void w_bool(Writer *w, int v);
void w_i32(Writer *w, int32_t v);
void w_u16(Writer *w, uint16_t v);
void w_u64(Writer *w, uint64_t v);
void w_str(Writer *w, const char *s);       /* i32 byte count, then the UTF-8 bytes */
void w_opt_str(Writer *w, const char *s);   /* flag byte 0, or 1 then the string */
void w_opt_u64(Writer *w, const cJSON *number);
void w_bytes(Writer *w, const void *data, size_t len);
RustBuffer w_finish(Writer *w);

typedef struct { const uint8_t *p, *end; } Reader;
Reader r_open(RustBuffer b);
uint8_t r_u8(Reader *r);
int32_t r_i32(Reader *r);
uint64_t r_u64(Reader *r);
float r_f32(Reader *r);
char *r_str(Reader *r);                     /* malloc'd */
char *r_opt_str(Reader *r);                 /* malloc'd or NULL */
const uint8_t *r_bytes(Reader *r, size_t *len);
void r_opt_u64_into(Reader *r, cJSON *into, const char *key);

void rb_free(RustBuffer b);
RustBuffer rb_string(const char *s);        /* a string passed alone: its bytes fill the buffer */
char *rb_take_string(RustBuffer b);         /* the string passed alone; frees the buffer */

/* ===== errors and futures ===== */

RustBuffer error_buffer(const char *message);   /* the Generic variant: i32 1, then the message */
void set_error(RustCallStatus *status, const char *message);
void unsupported(RustCallStatus *status, const char *item);

uint64_t future_void(void);
uint64_t future_u64(uint64_t value);
uint64_t future_i8(int8_t value);
uint64_t future_buffer(RustBuffer value);
uint64_t future_error(char *message);           /* takes the malloc'd message */
uint64_t future_unsupported(const char *item);

uint64_t now_ms(void);

/* ===== HTTP and JSON ===== */

typedef struct { long status; char *body; size_t len; } HttpResponse;
char *http_request(const char *method, const char *url, const char *token, const char *content_type,
                   const void *body, size_t len, HttpResponse *out, const volatile int *cancel);
char *strf(const char *fmt, ...);
char *http_error(const HttpResponse *response);
const char *jstr(const cJSON *obj, const char *key);
double jnum(const cJSON *obj, const char *key);     /* 0 when missing */
cJSON *jobj(cJSON *obj, const char *key);       /* the member, made an empty object when missing */

/* ===== client ===== */

typedef struct Timeline Timeline;

typedef struct Client {
    Obj obj;
    pthread_mutex_t mu;             /* recursive; guards everything below, held while listeners are called */
    char *homeserver;
    char *token, *user_id, *device_id;  /* NULL until logged in or restored */
    cJSON *rooms;                   /* room id -> {membership, state{"type|key": event}, latest, unread, ...} */
    cJSON *direct;                  /* m.direct account data */
    Timeline **timelines;
    int n_timelines;
    pthread_t sync_thread;
    int syncing;
    volatile int sync_stop;
    char *since;
} Client;

typedef struct { Obj obj; Client *client; char *id; } Room;

#define V3 "/_matrix/client/v3"

/* Calls the homeserver with the session's token. Each %s argument of fmt is percent-encoded into the path;
 * body (taken, may be NULL) is sent as JSON. Returns the JSON answer, or NULL with *err set (malloc'd). */
cJSON *hs_call(Client *c, const char *method, cJSON *body, char **err, const char *fmt, ...);
char *hs_raw(Client *c, const char *method, const char *path, const char *content_type, const void *body,
             size_t len, HttpResponse *out);
char *encode_path(const char *fmt, ...);
char *upload_media(Client *c, const char *mime, const char *filename, const void *data, size_t len, char **err);

cJSON *room_record(Client *c, const char *room_id);        /* NULL when unknown; under c->mu */
cJSON *room_state(cJSON *record, const char *type, const char *key);
char *room_display_name(Client *c, cJSON *record);          /* malloc'd or NULL */
int room_is_direct(Client *c, const char *room_id, cJSON *record);
cJSON *make_view(Client *c, cJSON *record, const cJSON *event);
void view_flag(cJSON *view, const char *key);        /* sets key to true */
int view_edit(cJSON *view, const cJSON *edit);
const char *edit_target(const cJSON *event);
const char *redaction_target(const cJSON *event);

/* ===== shared writers ===== */

uint64_t media_source_new(const char *url);
void w_profile(Writer *w, const char *name, const char *avatar);
void w_msglike(Writer *w, const cJSON *view);

/* ===== timelines, fed by sync ===== */

void timeline_live_event(Timeline *t, const cJSON *event);
void timeline_flush(Timeline *t);
const char *timeline_room(Timeline *t);

#endif
