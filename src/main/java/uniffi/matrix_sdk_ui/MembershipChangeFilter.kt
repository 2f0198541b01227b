/*
 * Five constants, JOINED to BANNED, with an empty companion for extensions.
 */
package uniffi.matrix_sdk_ui

enum class MembershipChangeFilter {
    JOINED,
    LEFT,
    INVITED,
    KNOCKED,
    BANNED;

    companion object
}
