/*
 * Mutable record for one room member. It holds the user ID, optional display name, avatar, status
 * and call, and the membership. It also holds the power level with its suggested role, an optional
 * membership change reason, and flags for ambiguous names, ignored users and service members.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk.RoomMemberRole

data class RoomMember (
    var `userId`: kotlin.String,
    var `displayName`: kotlin.String?,
    var `avatarUrl`: kotlin.String?,
    var `status`: UserStatus?,
    var `call`: UserCall?,
    var `membership`: MembershipState,
    var `isNameAmbiguous`: kotlin.Boolean,
    var `powerLevel`: PowerLevel,
    var `isIgnored`: kotlin.Boolean,
    var `suggestedRoleForPowerLevel`: RoomMemberRole,
    var `membershipChangeReason`: kotlin.String?,
    var `isServiceMember`: kotlin.Boolean
) {
    companion object
}
