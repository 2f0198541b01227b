/*
 * Holds one space or room as the space calls return it, from SpaceService lookups to SpaceRoomList
 * pages and SpaceFilter. joinRule, worldReadable, isDirect, state and heroes are nullable, so
 * readers must handle null. Both counts are ULong.
 */
package org.gallarel.rustcomponents.sdk

data class SpaceRoom (
    var `roomId`: kotlin.String,
    var `canonicalAlias`: kotlin.String?,
    var `displayName`: kotlin.String,
    var `rawName`: kotlin.String?,
    var `topic`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `roomType`: RoomType,
    var `numJoinedMembers`: kotlin.ULong,
    var `joinRule`: JoinRule?,
    var `worldReadable`: kotlin.Boolean?,
    var `guestCanJoin`: kotlin.Boolean,
    var `isDirect`: kotlin.Boolean?,
    var `childrenCount`: kotlin.ULong,
    var `state`: Membership?,
    var `heroes`: List<RoomHero>?,
    var `via`: List<kotlin.String>,
    var `isDm`: kotlin.Boolean?
) {
    companion object
}
