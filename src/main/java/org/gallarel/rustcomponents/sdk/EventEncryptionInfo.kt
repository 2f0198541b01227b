package org.gallarel.rustcomponents.sdk

/**
 * Who encrypted an event, from which device, and whether that is verified.
 */
data class EventEncryptionInfo (
    var `sender`: kotlin.String,
    var `deviceId`: kotlin.String?,
    var `verificationState`: VerificationState
) {
    companion object
}
