package uniffi.matrix_sdk_crypto

/**
 * Which devices get the room keys.
 */
enum class CollectStrategy {
    ALL_DEVICES,
    IDENTITY_BASED;

    companion object
}
