/*
 * Models a state event type as a sealed class of 21 singleton objects plus Custom, which holds a
 * PrivateString. FfiConverterTypeStateEventType gives each object an explicit tag, PolicyRuleRoom
 * 1 through BeaconInfo 21, and Custom 22.
 */
package uniffi.ruma_events

/**
 * The type of a state event: those of the spec, or a custom one.
 */
sealed class StateEventType {
    object PolicyRuleRoom : StateEventType()
    object PolicyRuleServer : StateEventType()
    object PolicyRuleUser : StateEventType()
    object RoomAvatar : StateEventType()
    object RoomCanonicalAlias : StateEventType()
    object RoomCreate : StateEventType()
    object RoomEncryption : StateEventType()
    object RoomGuestAccess : StateEventType()
    object RoomHistoryVisibility : StateEventType()
    object RoomJoinRules : StateEventType()
    object RoomMember : StateEventType()
    object RoomName : StateEventType()
    object RoomPinnedEvents : StateEventType()
    object RoomPowerLevels : StateEventType()
    object RoomServerAcl : StateEventType()
    object RoomThirdPartyInvite : StateEventType()
    object RoomTombstone : StateEventType()
    object RoomTopic : StateEventType()
    object SpaceChild : StateEventType()
    object SpaceParent : StateEventType()
    object BeaconInfo : StateEventType()
    /**
     * Custom is the only variant with state, so it is a data class while the others are objects
     * compared by identity.
     */
    data class Custom(
        val `v1`: PrivateString
    ) : StateEventType()

    companion object
}
