/*
 * Wraps a MsgLikeKind with an optional reply, thread root id and thread summary.
 */
package org.gallarel.rustcomponents.sdk

data class MsgLikeContent (
    var `kind`: MsgLikeKind,
    var `inReplyTo`: InReplyToDetails?,
    var `threadRoot`: kotlin.String?,
    var `threadSummary`: ThreadSummary?
) {
    companion object
}
