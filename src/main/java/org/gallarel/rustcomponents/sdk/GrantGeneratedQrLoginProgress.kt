/*
 * Lists the states of granting a login through a generated QR code. QrReady carries the code,
 * QrScanned a check-code sender, and WaitingForAuth a verification URI plus a continuation sender,
 * while Starting, SyncingSecrets and Done carry no data.
 */
package org.gallarel.rustcomponents.sdk

sealed class GrantGeneratedQrLoginProgress {
    object Starting : GrantGeneratedQrLoginProgress()
    data class QrReady(
        val `qrCode`: QrCodeData
    ) : GrantGeneratedQrLoginProgress()
    data class QrScanned(
        val `checkCodeSender`: CheckCodeSender
    ) : GrantGeneratedQrLoginProgress()
    data class WaitingForAuth(
        val `verificationUri`: kotlin.String,
        val `continuationSender`: ContinuationMessageSender
    ) : GrantGeneratedQrLoginProgress()
    object SyncingSecrets : GrantGeneratedQrLoginProgress()
    object Done : GrantGeneratedQrLoginProgress()

    companion object
}
