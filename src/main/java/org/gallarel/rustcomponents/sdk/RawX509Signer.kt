package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk_crypto.RawX509Signature

/**
 * Signs with the key of an X.509 client certificate, for TLS client authentication. Implemented
 * in Kotlin (passed to ClientBuilder.withRawX509Signer) or by the native side (RawX509SignerImpl).
 */
interface RawX509Signer {
    @Throws(ClientException::class)
    fun `sign`(`message`: kotlin.ByteArray): RawX509Signature
    @Throws(ClientException::class)
    fun `validityNotAfter`(): kotlin.ULong

    companion object
}
