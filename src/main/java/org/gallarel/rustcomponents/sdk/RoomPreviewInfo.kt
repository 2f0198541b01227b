/*
 * Record describing a room preview. It holds the room ID, optional alias, name, topic and avatar,
 * the joined member count and optional active count, and the room type. It also holds optional
 * history readability, membership, join rule, direct flag and heroes.
 */
package org.gallarel.rustcomponents.sdk

data class RoomPreviewInfo (
    var `roomId`: kotlin.String,
    var `canonicalAlias`: kotlin.String?,
    var `name`: kotlin.String?,
    var `topic`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `numJoinedMembers`: kotlin.ULong,
    var `numActiveMembers`: kotlin.ULong?,
    var `roomType`: RoomType,
    var `isHistoryWorldReadable`: kotlin.Boolean?,
    var `membership`: Membership?,
    var `joinRule`: JoinRule?,
    var `isDirect`: kotlin.Boolean?,
    var `heroes`: List<RoomHero>?
) {
    companion object
}
