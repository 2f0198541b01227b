/*
 * Encryption details of a message: the Olm case carries the sender key, the Megolm case a session
 * id and a UtdCause, and anything else is Unknown.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.UtdCause

sealed class EncryptedMessage {
    data class OlmV1Curve25519AesSha2(
        val `senderKey`: kotlin.String
    ) : EncryptedMessage()
    data class MegolmV1AesSha2(
        val `sessionId`: kotlin.String,
        val `cause`: UtdCause
    ) : EncryptedMessage()
    object Unknown : EncryptedMessage()

    companion object
}
