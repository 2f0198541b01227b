/*
 * Two constants, GROUP and PEOPLE, with an empty companion for extensions.
 */
package uniffi.matrix_sdk_ui

enum class RoomListFilterCategory {
    GROUP,
    PEOPLE;

    companion object
}
