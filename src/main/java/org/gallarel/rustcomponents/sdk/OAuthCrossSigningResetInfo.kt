/*
 * Holds an approval URL string and a session string.
 */
package org.gallarel.rustcomponents.sdk

data class OAuthCrossSigningResetInfo (
    var `approvalUrl`: kotlin.String,
    var `session`: kotlin.String
) {
    companion object
}
