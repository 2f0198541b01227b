/*
 * Models the conditions a push rule can test as a sealed class, so a when expression over it must
 * cover every case. Cases without a payload are singletons, and the rest are data classes that
 * compare by value.
 */
package org.gallarel.rustcomponents.sdk

sealed class PushCondition {
    data class EventMatch(
        val `key`: kotlin.String,
        val `pattern`: kotlin.String
    ) : PushCondition()
    object ContainsDisplayName : PushCondition()
    data class RoomMemberCount(
        val `prefix`: ComparisonOperator,
        val `count`: kotlin.ULong
    ) : PushCondition()
    data class SenderNotificationPermission(
        val `key`: kotlin.String
    ) : PushCondition()
    data class EventPropertyIs(
        val `key`: kotlin.String,
        val `value`: JsonValue
    ) : PushCondition()
    data class EventPropertyContains(
        val `key`: kotlin.String,
        val `value`: JsonValue
    ) : PushCondition()

    companion object
}
