/*
 * Kind of a push rule: five fixed kinds from Override to Content, or a custom string value.
 */
package org.gallarel.rustcomponents.sdk

sealed class RuleKind {
    object Override : RuleKind()
    object Underride : RuleKind()
    object Sender : RuleKind()
    object Room : RuleKind()
    object Content : RuleKind()
    data class Custom(
        val `value`: kotlin.String
    ) : RuleKind()

    companion object
}
