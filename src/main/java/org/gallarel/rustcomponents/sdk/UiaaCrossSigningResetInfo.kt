package org.gallarel.rustcomponents.sdk

/**
 * The user-interactive authentication session a cross-signing reset waits on.
 */
data class UiaaCrossSigningResetInfo (
    var `session`: kotlin.String
) {
    companion object
}
