package uniffi.matrix_sdk_crypto

/**
 * Whether events are decrypted only from verified senders.
 */
data class DecryptionSettings (
    var `requireVerifiedSender`: kotlin.Boolean
) {
    companion object
}
