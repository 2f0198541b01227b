package uniffi.matrix_sdk_crypto

/**
 * Why an event could not be decrypted.
 */
enum class UtdCause {
    UNKNOWN,
    SENT_BEFORE_WE_JOINED,
    UNSIGNED_DEVICE,
    UNKNOWN_DEVICE,
    HISTORICAL_MESSAGE;

    companion object
}
