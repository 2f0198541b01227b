/*
 * What a send targets: an event, an edit, a redaction, or a reaction with its key.
 */
package org.gallarel.rustcomponents.sdk

sealed class SendTarget {
    object Event : SendTarget()
    object Edit : SendTarget()
    object Redaction : SendTarget()
    data class Reaction(
        val `key`: kotlin.String
    ) : SendTarget()

    companion object
}
