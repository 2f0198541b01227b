/*
 * Fourteen membership transition kinds, from NONE through KNOCK_DENIED; a when over them must
 * cover all fourteen or add an else branch.
 */
package org.gallarel.rustcomponents.sdk

enum class MembershipChange {
    NONE,
    JOINED,
    LEFT,
    BANNED,
    UNBANNED,
    KICKED,
    INVITED,
    INVITATION_ACCEPTED,
    INVITATION_REJECTED,
    INVITATION_REVOKED,
    KNOCKED,
    KNOCK_ACCEPTED,
    KNOCK_RETRACTED,
    KNOCK_DENIED;

    companion object
}
