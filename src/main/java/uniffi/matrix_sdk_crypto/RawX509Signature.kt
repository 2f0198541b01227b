package uniffi.matrix_sdk_crypto

/**
 * A signature made with an X.509 key.
 */
data class RawX509Signature (
    var `signature`: kotlin.ByteArray
) {
    companion object
}
