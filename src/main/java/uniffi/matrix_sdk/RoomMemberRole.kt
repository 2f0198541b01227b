/*
 * Names three room member roles: administrator, moderator and plain user.
 */
package uniffi.matrix_sdk

enum class RoomMemberRole {
    ADMINISTRATOR,
    MODERATOR,
    USER;

    companion object
}
