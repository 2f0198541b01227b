package org.gallarel.rustcomponents.sdk

/**
 * A push rule without conditions or pattern (the room and sender rules).
 */
data class SimplePushRule (
    var `actions`: List<Action>,
    var `default`: kotlin.Boolean,
    var `enabled`: kotlin.Boolean,
    var `ruleId`: kotlin.String
) {
    companion object
}
