/*
 * Lists the states of granting a QR login. EstablishingSecureChannel carries the check code both
 * as a UByte and as a string, and WaitingForAuth carries a verification URI and a continuation
 * sender.
 */
package org.gallarel.rustcomponents.sdk

sealed class GrantQrLoginProgress {
    object Starting : GrantQrLoginProgress()
    data class EstablishingSecureChannel(
        val `checkCode`: kotlin.UByte,
        val `checkCodeString`: kotlin.String
    ) : GrantQrLoginProgress()
    data class WaitingForAuth(
        val `verificationUri`: kotlin.String,
        val `continuationSender`: ContinuationMessageSender
    ) : GrantQrLoginProgress()
    object SyncingSecrets : GrantQrLoginProgress()
    object Done : GrantQrLoginProgress()

    companion object
}
