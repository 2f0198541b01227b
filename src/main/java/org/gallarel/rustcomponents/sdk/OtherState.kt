/*
 * State event kinds, one subclass each. Singletons carry no data; data classes carry the changed
 * fields. A when over OtherState must handle all twenty subclasses or add an else branch.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_ui.RoomPinnedEventsChange

sealed class OtherState {
    object PolicyRuleRoom : OtherState()
    object PolicyRuleServer : OtherState()
    object PolicyRuleUser : OtherState()
    data class RoomAvatar(
        val `url`: kotlin.String?
    ) : OtherState()
    object RoomCanonicalAlias : OtherState()
    data class RoomCreate(
        val `federate`: kotlin.Boolean
    ) : OtherState()
    object RoomEncryption : OtherState()
    object RoomGuestAccess : OtherState()
    data class RoomHistoryVisibility(
        val `historyVisibility`: HistoryVisibility
    ) : OtherState()
    data class RoomJoinRules(
        val `joinRule`: JoinRule?
    ) : OtherState()
    data class RoomName(
        val `name`: kotlin.String?
    ) : OtherState()
    /**
     * The change value uses a type imported from uniffi.matrix_sdk_ui rather than this package.
     */
    data class RoomPinnedEvents(
        val `change`: RoomPinnedEventsChange
    ) : OtherState()
    /**
     * Current maps and thresholds are required, while each previous counterpart is nullable, so a
     * missing previous value is null rather than empty. Event levels are keyed by
     * FfiTimelineEventType, user levels by string, and all levels are Long.
     */
    data class RoomPowerLevels(
        val `events`: Map<FfiTimelineEventType, kotlin.Long>,
        val `previousEvents`: Map<FfiTimelineEventType, kotlin.Long>?,
        val `users`: Map<kotlin.String, kotlin.Long>,
        val `previousUsers`: Map<kotlin.String, kotlin.Long>?,
        val `thresholds`: PowerLevelChanges,
        val `previousThresholds`: PowerLevelChanges?
    ) : OtherState()
    object RoomServerAcl : OtherState()
    data class RoomThirdPartyInvite(
        val `displayName`: kotlin.String?
    ) : OtherState()
    object RoomTombstone : OtherState()
    data class RoomTopic(
        val `topic`: kotlin.String?
    ) : OtherState()
    object SpaceChild : OtherState()
    object SpaceParent : OtherState()
    /**
     * Carries only the event type string.
     */
    data class Custom(
        val `eventType`: kotlin.String
    ) : OtherState()

    companion object
}
