package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.RawX509Signature

/**
 * Checks an X.509 signature over a message. Implemented in Kotlin (passed to
 * ClientBuilder.withRawX509Verifier) or by the native side (RawX509VerifierImpl).
 */
interface RawX509Verifier {
    fun `verify`(`message`: kotlin.ByteArray, `sig`: RawX509Signature): kotlin.Boolean

    companion object
}
