/*
 * Four constants, LOCAL to CACHE, with an empty companion object for extensions.
 */
package uniffi.matrix_sdk_ui

enum class EventItemOrigin {
    LOCAL,
    SYNC,
    PAGINATION,
    CACHE;

    companion object
}
