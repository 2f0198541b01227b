/*
 * Two constants, READ and UNREAD, with an empty companion for extensions.
 */
package uniffi.matrix_sdk_ui

enum class RoomListFilterReadReceipts {
    READ,
    UNREAD;

    companion object
}
