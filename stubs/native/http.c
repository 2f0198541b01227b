/*
 * Stands in for the Rust SDK's native library matrix_sdk_ffi: its HTTP client (libcurl) and the JSON
 * helpers (cJSON) the calls use to talk to the chat homeserver.
 */
#define _GNU_SOURCE
#include <stdarg.h>
#include <stdio.h>
#include <stdlib.h>
#include <string.h>
#include <curl/curl.h>
#include "ffi.h"

char *strf(const char *fmt, ...) {
    va_list ap;
    char *s = NULL;
    va_start(ap, fmt);
    if (vasprintf(&s, fmt, ap) < 0) s = NULL;
    va_end(ap);
    return s;
}

static pthread_once_t curl_once = PTHREAD_ONCE_INIT;
static void curl_setup(void) { curl_global_init(CURL_GLOBAL_DEFAULT); }

static size_t collect(char *data, size_t size, size_t n, void *user) {
    HttpResponse *out = user;
    out->body = realloc(out->body, out->len + size * n + 1);
    memcpy(out->body + out->len, data, size * n);
    out->len += size * n;
    out->body[out->len] = 0;
    return size * n;
}

/* Aborts a transfer (a long-polling sync) once *cancel is set. */
static int progress(void *cancel, curl_off_t a, curl_off_t b, curl_off_t c, curl_off_t d) {
    (void)a, (void)b, (void)c, (void)d;
    return cancel && *(const volatile int *)cancel;
}

/* One request. Returns NULL with the answer in *out (any status), or a malloc'd message when none came. */
char *http_request(const char *method, const char *url, const char *token, const char *content_type,
                   const void *body, size_t len, HttpResponse *out, const volatile int *cancel) {
    pthread_once(&curl_once, curl_setup);
    *out = (HttpResponse){ 0 };
    CURL *curl = curl_easy_init();
    struct curl_slist *headers = NULL;
    char *auth = token ? strf("Authorization: Bearer %s", token) : NULL;
    char *type = content_type ? strf("Content-Type: %s", content_type) : NULL;
    if (auth) headers = curl_slist_append(headers, auth);
    if (type) headers = curl_slist_append(headers, type);
    curl_easy_setopt(curl, CURLOPT_URL, url);
    curl_easy_setopt(curl, CURLOPT_CUSTOMREQUEST, method);
    curl_easy_setopt(curl, CURLOPT_HTTPHEADER, headers);
    curl_easy_setopt(curl, CURLOPT_NOSIGNAL, 1L);
    curl_easy_setopt(curl, CURLOPT_CONNECTTIMEOUT, 15L);
    curl_easy_setopt(curl, CURLOPT_TIMEOUT, 60L);
    curl_easy_setopt(curl, CURLOPT_WRITEFUNCTION, collect);
    curl_easy_setopt(curl, CURLOPT_WRITEDATA, out);
    if (body) {
        curl_easy_setopt(curl, CURLOPT_POSTFIELDS, body);
        curl_easy_setopt(curl, CURLOPT_POSTFIELDSIZE_LARGE, (curl_off_t)len);
    }
    if (cancel) {
        curl_easy_setopt(curl, CURLOPT_XFERINFOFUNCTION, progress);
        curl_easy_setopt(curl, CURLOPT_XFERINFODATA, (void *)cancel);
        curl_easy_setopt(curl, CURLOPT_NOPROGRESS, 0L);
    }
    CURLcode rc = curl_easy_perform(curl);
    curl_easy_getinfo(curl, CURLINFO_RESPONSE_CODE, &out->status);
    curl_easy_cleanup(curl);
    curl_slist_free_all(headers);
    free(auth);
    free(type);
    if (rc == CURLE_OK) return NULL;
    free(out->body);
    *out = (HttpResponse){ 0 };
    return strf("request to %s failed: %s", url, curl_easy_strerror(rc));
}

/* The homeserver's error answer as a message: "[403 / M_FORBIDDEN] Invalid username or password". */
char *http_error(const HttpResponse *response) {
    cJSON *json = cJSON_Parse(response->body ? response->body : "");
    const char *code = jstr(json, "errcode"), *error = jstr(json, "error");
    char *message = strf("[%ld / %s] %s", response->status, code ? code : "M_UNKNOWN", error ? error : "");
    cJSON_Delete(json);
    return message;
}

const char *jstr(const cJSON *obj, const char *key) {
    return cJSON_GetStringValue(cJSON_GetObjectItemCaseSensitive(obj, key));
}

double jnum(const cJSON *obj, const char *key) {
    const cJSON *item = cJSON_GetObjectItemCaseSensitive(obj, key);
    return cJSON_IsNumber(item) ? item->valuedouble : 0;
}

cJSON *jobj(cJSON *obj, const char *key) {
    cJSON *item = cJSON_GetObjectItemCaseSensitive(obj, key);
    return item ? item : cJSON_AddObjectToObject(obj, key);
}

/* Formats a path: each %s argument is percent-encoded, %u takes an unsigned. */
static char *vencode_path(const char *fmt, va_list ap) {
    Writer w = { 0 };
    for (const char *p = fmt; *p; p++) {
        if (p[0] == '%' && p[1] == 's') {
            char *escaped = curl_easy_escape(NULL, va_arg(ap, const char *), 0);
            w_bytes(&w, escaped, strlen(escaped));
            curl_free(escaped);
            p++;
        } else if (p[0] == '%' && p[1] == 'u') {
            char number[24];
            snprintf(number, sizeof number, "%u", va_arg(ap, unsigned));
            w_bytes(&w, number, strlen(number));
            p++;
        } else {
            w_u8(&w, (uint8_t)*p);
        }
    }
    w_u8(&w, 0);
    return (char *)w.data;
}

char *encode_path(const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    char *path = vencode_path(fmt, ap);
    va_end(ap);
    return path;
}

char *hs_raw(Client *c, const char *method, const char *path, const char *content_type, const void *body,
             size_t len, HttpResponse *out) {
    pthread_mutex_lock(&c->mu);
    char *url = strf("%s%s", c->homeserver, path);
    char *token = c->token ? strdup(c->token) : NULL;
    pthread_mutex_unlock(&c->mu);
    char *err = http_request(method, url, token, content_type, body, len, out, NULL);
    if (!err && (out->status < 200 || out->status > 299)) {
        err = http_error(out);
        free(out->body);
        *out = (HttpResponse){ 0 };
    }
    free(url);
    free(token);
    return err;
}

cJSON *hs_call(Client *c, const char *method, cJSON *body, char **err, const char *fmt, ...) {
    va_list ap;
    va_start(ap, fmt);
    char *path = vencode_path(fmt, ap);
    va_end(ap);
    char *text = body ? cJSON_PrintUnformatted(body) : NULL;
    HttpResponse response;
    *err = hs_raw(c, method, path, text ? "application/json" : NULL, text, text ? strlen(text) : 0, &response);
    cJSON *json = *err ? NULL : cJSON_Parse(response.body ? response.body : "{}");
    if (!*err && !json) *err = strf("the homeserver's answer to %s %s is not JSON", method, path);
    free(response.body);
    free(text);
    free(path);
    cJSON_Delete(body);
    return json;
}
