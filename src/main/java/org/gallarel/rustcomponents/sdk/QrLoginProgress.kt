/*
 * Sealed progress states of a QR login. Only EstablishingSecureChannel and WaitingForToken carry
 * data: a UByte check code with its string form, and a user code.
 */
package org.gallarel.rustcomponents.sdk

sealed class QrLoginProgress {
    object Starting : QrLoginProgress()
    data class EstablishingSecureChannel(
        val `checkCode`: kotlin.UByte,
        val `checkCodeString`: kotlin.String
    ) : QrLoginProgress()
    data class WaitingForToken(
        val `userCode`: kotlin.String
    ) : QrLoginProgress()
    object SyncingSecrets : QrLoginProgress()
    object Done : QrLoginProgress()

    companion object
}
