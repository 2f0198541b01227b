/*
 * Groups push rules by kind: patterned rules for content, conditional for override and underride,
 * simple for room and sender.
 */
package org.gallarel.rustcomponents.sdk

data class Ruleset (
    var `content`: List<PatternedPushRule>,
    var `override`: List<ConditionalPushRule>,
    var `room`: List<SimplePushRule>,
    var `sender`: List<SimplePushRule>,
    var `underride`: List<ConditionalPushRule>
) {
    companion object
}
