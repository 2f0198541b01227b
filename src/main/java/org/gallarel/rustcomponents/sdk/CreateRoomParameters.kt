/*
 * Holds the settings for creating a room in one mutable data class: name, encryption flag,
 * visibility and preset have no default and must be given, while every other field defaults to
 * null or false.
 */
package org.gallarel.rustcomponents.sdk

data class CreateRoomParameters (
    var name: kotlin.String?, 
    var topic: kotlin.String? = null, 
    var isEncrypted: kotlin.Boolean, 
    var isDirect: kotlin.Boolean = false, 
    var visibility: RoomVisibility, 
    var preset: RoomPreset, 
    var invite: List<kotlin.String>? = null, 
    var avatar: kotlin.String? = null, 
    var powerLevelContentOverride: PowerLevels? = null, 
    var joinRuleOverride: JoinRule? = null, 
    var historyVisibilityOverride: HistoryVisibility? = null, 
    var canonicalAlias: kotlin.String? = null, 
    var isSpace: kotlin.Boolean = false
) {
    companion object
}
