/*
 * Stands in for the Rust SDK's native library matrix_sdk_ffi: objects behind handles, the RustBuffer
 * writer and reader (big-endian, as the Kotlin converters read and write), errors and futures.
 */
#include <stdlib.h>
#include <string.h>
#include <time.h>
#include "ffi.h"

uint64_t now_ms(void) {
    struct timespec ts;
    clock_gettime(CLOCK_REALTIME, &ts);
    return (uint64_t)ts.tv_sec * 1000 + (uint64_t)ts.tv_nsec / 1000000;
}

/* ===== objects ===== */

void *obj_new(size_t size, void (*destroy)(Obj *)) {
    Obj *o = calloc(1, size);
    atomic_init(&o->refs, 1);
    o->destroy = destroy;
    return o;
}

void *obj_retain(void *obj) {
    atomic_fetch_add(&((Obj *)obj)->refs, 1);
    return obj;
}

void obj_release(void *obj) {
    Obj *o = obj;
    if (o && atomic_fetch_sub(&o->refs, 1) == 1) {
        if (o->destroy) o->destroy(o);
        free(o);
    }
}

/* ===== RustBuffer ===== */

RustBuffer ffi_matrix_sdk_ffi_rustbuffer_alloc(int64_t size, RustCallStatus *status) {
    (void)status;
    RustBuffer b = { size, size, calloc(1, size > 0 ? size : 1) };
    return b;
}

void ffi_matrix_sdk_ffi_rustbuffer_free(RustBuffer b, RustCallStatus *status) {
    (void)status;
    free(b.data);
}

void rb_free(RustBuffer b) { free(b.data); }

static void grow(Writer *w, size_t n) {
    if (w->len + n <= w->cap) return;
    w->cap = (w->len + n) * 2 + 64;
    w->data = realloc(w->data, w->cap);
}

void w_bytes(Writer *w, const void *data, size_t len) {
    grow(w, len);
    if (len) memcpy(w->data + w->len, data, len);
    w->len += len;
}

void w_u8(Writer *w, uint8_t v) { w_bytes(w, &v, 1); }
void w_bool(Writer *w, int v) { w_u8(w, v ? 1 : 0); }

static void w_be(Writer *w, uint64_t v, int n) {
    uint8_t b[8];
    for (int i = 0; i < n; i++) b[i] = (uint8_t)(v >> (8 * (n - 1 - i)));
    w_bytes(w, b, n);
}

void w_i32(Writer *w, int32_t v) { w_be(w, (uint32_t)v, 4); }
void w_u16(Writer *w, uint16_t v) { w_be(w, v, 2); }
void w_u64(Writer *w, uint64_t v) { w_be(w, v, 8); }

void w_str(Writer *w, const char *s) {
    size_t n = strlen(s);
    w_i32(w, (int32_t)n);
    w_bytes(w, s, n);
}

void w_opt_str(Writer *w, const char *s) {
    w_bool(w, s != NULL);
    if (s) w_str(w, s);
}

void w_opt_u64(Writer *w, const cJSON *number) {
    w_bool(w, cJSON_IsNumber(number));
    if (cJSON_IsNumber(number)) w_u64(w, (uint64_t)number->valuedouble);
}

RustBuffer w_finish(Writer *w) {
    RustBuffer b = { (int64_t)w->cap, (int64_t)w->len, w->data ? w->data : calloc(1, 1) };
    w->data = NULL;
    w->len = w->cap = 0;
    return b;
}

Reader r_open(RustBuffer b) {
    Reader r = { b.data, b.data + b.len };
    return r;
}

static uint64_t r_be(Reader *r, int n) {
    uint64_t v = 0;
    for (int i = 0; i < n && r->p < r->end; i++) v = (v << 8) | *r->p++;
    return v;
}

uint8_t r_u8(Reader *r) { return (uint8_t)r_be(r, 1); }
int32_t r_i32(Reader *r) { return (int32_t)r_be(r, 4); }
uint64_t r_u64(Reader *r) { return r_be(r, 8); }

float r_f32(Reader *r) {
    uint32_t bits = (uint32_t)r_be(r, 4);
    float f;
    memcpy(&f, &bits, 4);
    return f;
}

const uint8_t *r_bytes(Reader *r, size_t *len) {
    int32_t n = r_i32(r);
    if (n < 0 || n > r->end - r->p) n = (int32_t)(r->end - r->p);
    const uint8_t *p = r->p;
    r->p += n;
    *len = (size_t)n;
    return p;
}

char *r_str(Reader *r) {
    size_t n;
    const uint8_t *p = r_bytes(r, &n);
    char *s = malloc(n + 1);
    memcpy(s, p, n);
    s[n] = 0;
    return s;
}

char *r_opt_str(Reader *r) { return r_u8(r) ? r_str(r) : NULL; }

/* An optional u64 field, put into the JSON object under key when present. */
void r_opt_u64_into(Reader *r, cJSON *into, const char *key) {
    if (!r_u8(r)) return;
    uint64_t v = r_u64(r);
    if (into) cJSON_AddNumberToObject(into, key, (double)v);
}

RustBuffer rb_string(const char *s) {
    Writer w = { 0 };
    w_bytes(&w, s, strlen(s));
    return w_finish(&w);
}

char *rb_take_string(RustBuffer b) {
    char *s = malloc(b.len + 1);
    if (b.len) memcpy(s, b.data, b.len);
    s[b.len] = 0;
    rb_free(b);
    return s;
}

/* ===== errors ===== */

RustBuffer error_buffer(const char *message) {
    Writer w = { 0 };
    w_i32(&w, 1);
    w_str(&w, message);
    return w_finish(&w);
}

void set_error(RustCallStatus *status, const char *message) {
    status->code = 1;
    status->error_buf = error_buffer(message);
}

void unsupported(RustCallStatus *status, const char *item) {
    char *message = strf("the matrix_sdk_ffi stand-in does not support %s", item);
    set_error(status, message);
    free(message);
}

/* ===== futures: each call does its work before it returns, so a future is ready when made ===== */

typedef struct {
    RustCallStatus status;
    uint64_t u64;
    int8_t i8;
    RustBuffer buffer;
} Future;

static uint64_t future_new(Future f) {
    Future *p = malloc(sizeof f);
    *p = f;
    return HANDLE(p);
}

uint64_t future_void(void) { return future_new((Future){ 0 }); }
uint64_t future_u64(uint64_t value) { return future_new((Future){ .u64 = value }); }
uint64_t future_i8(int8_t value) { return future_new((Future){ .i8 = value }); }
uint64_t future_buffer(RustBuffer value) { return future_new((Future){ .buffer = value }); }

uint64_t future_error(char *message) {
    Future f = { 0 };
    set_error(&f.status, message);
    free(message);
    return future_new(f);
}

uint64_t future_unsupported(const char *item) {
    Future f = { 0 };
    unsupported(&f.status, item);
    return future_new(f);
}

/* Moves the result's status into the caller's: the error buffer then belongs to the caller. */
static Future *complete(uint64_t handle, RustCallStatus *status) {
    Future *f = OBJ(handle);
    *status = f->status;
    f->status = (RustCallStatus){ 0 };
    return f;
}

static void future_free(uint64_t handle) {
    Future *f = OBJ(handle);
    rb_free(f->status.error_buf);
    rb_free(f->buffer);
    free(f);
}

void ffi_matrix_sdk_ffi_rust_future_poll_void(uint64_t h, ContinuationCallback cb, uint64_t data) { (void)h; cb(data, 0); }
void ffi_matrix_sdk_ffi_rust_future_poll_u64(uint64_t h, ContinuationCallback cb, uint64_t data) { (void)h; cb(data, 0); }
void ffi_matrix_sdk_ffi_rust_future_poll_i8(uint64_t h, ContinuationCallback cb, uint64_t data) { (void)h; cb(data, 0); }
void ffi_matrix_sdk_ffi_rust_future_poll_rust_buffer(uint64_t h, ContinuationCallback cb, uint64_t data) { (void)h; cb(data, 0); }

void ffi_matrix_sdk_ffi_rust_future_complete_void(uint64_t h, RustCallStatus *status) { complete(h, status); }
uint64_t ffi_matrix_sdk_ffi_rust_future_complete_u64(uint64_t h, RustCallStatus *status) { return complete(h, status)->u64; }
int8_t ffi_matrix_sdk_ffi_rust_future_complete_i8(uint64_t h, RustCallStatus *status) { return complete(h, status)->i8; }
RustBuffer ffi_matrix_sdk_ffi_rust_future_complete_rust_buffer(uint64_t h, RustCallStatus *status) {
    Future *f = complete(h, status);
    RustBuffer b = f->buffer;
    f->buffer = (RustBuffer){ 0 };
    return b;
}

void ffi_matrix_sdk_ffi_rust_future_free_void(uint64_t h) { future_free(h); }
void ffi_matrix_sdk_ffi_rust_future_free_u64(uint64_t h) { future_free(h); }
void ffi_matrix_sdk_ffi_rust_future_free_i8(uint64_t h) { future_free(h); }
void ffi_matrix_sdk_ffi_rust_future_free_rust_buffer(uint64_t h) { future_free(h); }
