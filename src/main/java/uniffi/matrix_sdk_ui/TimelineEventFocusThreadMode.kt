/*
 * Two constants; their converter sends AUTOMATIC as 1 and FORCE_THREAD as 2.
 */
package uniffi.matrix_sdk_ui

enum class TimelineEventFocusThreadMode {
    AUTOMATIC,
    FORCE_THREAD;

    companion object
}
