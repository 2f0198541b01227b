/*
 * Declares the notification settings operations. Every member except setDelegate suspends, so
 * calls must come from a coroutine. Default modes are keyed by the isEncrypted and isOneToOne
 * pair, while per-room methods take a room id. @Throws only affects Java callers, which see the
 * named checked exception.
 */
package org.gallarel.rustcomponents.sdk

/**
 * The members of NotificationSettings that cross into Rust.
 */
public interface NotificationSettingsInterface {
    suspend fun canHomeserverPushEncryptedEventToDevice(): Boolean
    suspend fun canPushEncryptedEventToDevice(): Boolean
    suspend fun containsKeywordsRules(): Boolean
    /**
     * Reads the default mode for one of the four combinations of isEncrypted and isOneToOne.
     */
    suspend fun getDefaultRoomNotificationMode(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean): RoomNotificationMode
    /**
     * The only member that declares ClientException instead of NotificationSettingsException; it
     * returns the rules as a raw String.
     */
    @Throws(ClientException::class)
    suspend fun getRawPushRules(): String
    @Throws(NotificationSettingsException::class)
    suspend fun getRoomNotificationSettings(`roomId`: kotlin.String, `isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean): RoomNotificationSettings
    /**
     * Takes a nullable enabled filter, declares no exception, and returns a list of strings.
     */
    suspend fun getRoomsWithUserDefinedRules(`enabled`: kotlin.Boolean?): List<kotlin.String>
    /**
     * Returns a nullable mode, unlike getDefaultRoomNotificationMode.
     */
    @Throws(NotificationSettingsException::class)
    suspend fun getUserDefinedRoomNotificationMode(`roomId`: kotlin.String): RoomNotificationMode?
    @Throws(NotificationSettingsException::class)
    suspend fun isCallEnabled(): Boolean
    @Throws(NotificationSettingsException::class)
    suspend fun isInviteForMeEnabled(): Boolean
    @Throws(NotificationSettingsException::class)
    suspend fun isRoomMentionEnabled(): Boolean
    @Throws(NotificationSettingsException::class)
    suspend fun isUserMentionEnabled(): Boolean
    @Throws(NotificationSettingsException::class)
    suspend fun restoreDefaultRoomNotificationMode(`roomId`: kotlin.String)
    @Throws(NotificationSettingsException::class)
    suspend fun setCallEnabled(`enabled`: kotlin.Boolean)
    /**
     * Takes the rule id, its kind, and lists of actions and conditions.
     */
    @Throws(NotificationSettingsException::class)
    suspend fun setCustomPushRule(`ruleId`: kotlin.String, `ruleKind`: RuleKind, `actions`: List<Action>, `conditions`: List<PushCondition>)
    /**
     * Writes the default mode for one isEncrypted and isOneToOne pair.
     */
    @Throws(NotificationSettingsException::class)
    suspend fun setDefaultRoomNotificationMode(`isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean, `mode`: RoomNotificationMode)
    /**
     * The one non-suspending member; its type allows passing null.
     */
    fun `setDelegate`(`delegate`: NotificationSettingsDelegate?)
    @Throws(NotificationSettingsException::class)
    suspend fun setInviteForMeEnabled(`enabled`: kotlin.Boolean)
    @Throws(NotificationSettingsException::class)
    suspend fun setRoomMentionEnabled(`enabled`: kotlin.Boolean)
    @Throws(NotificationSettingsException::class)
    suspend fun setRoomNotificationMode(`roomId`: kotlin.String, `mode`: RoomNotificationMode)
    @Throws(NotificationSettingsException::class)
    suspend fun setUserMentionEnabled(`enabled`: kotlin.Boolean)
    @Throws(NotificationSettingsException::class)
    suspend fun unmuteRoom(`roomId`: kotlin.String, `isEncrypted`: kotlin.Boolean, `isOneToOne`: kotlin.Boolean)

    companion object
}
