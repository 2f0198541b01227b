/*
 * How a cross-signing reset must be authorised: interactive auth (Uiaa) or OAuth, each with its
 * info.
 */
package org.gallarel.rustcomponents.sdk

sealed class CrossSigningResetAuthType {
    data class Uiaa(
        val `info`: UiaaCrossSigningResetInfo
    ) : CrossSigningResetAuthType()
    data class OAuth(
        val `info`: OAuthCrossSigningResetInfo
    ) : CrossSigningResetAuthType()

    companion object
}
