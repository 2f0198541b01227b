/*
 * Lists the progress states of a QR login: Starting, QrReady with the code to show, QrScanned with
 * a check-code sender, WaitingForToken with a user code, then SyncingSecrets and Done.
 */
package org.gallarel.rustcomponents.sdk

sealed class GeneratedQrLoginProgress {
    object Starting : GeneratedQrLoginProgress()
    data class QrReady(
        val `qrCode`: QrCodeData
    ) : GeneratedQrLoginProgress()
    data class QrScanned(
        val `checkCodeSender`: CheckCodeSender
    ) : GeneratedQrLoginProgress()
    data class WaitingForToken(
        val `userCode`: kotlin.String
    ) : GeneratedQrLoginProgress()
    object SyncingSecrets : GeneratedQrLoginProgress()
    object Done : GeneratedQrLoginProgress()

    companion object
}
