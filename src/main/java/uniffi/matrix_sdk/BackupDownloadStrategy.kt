package uniffi.matrix_sdk

/**
 * When room keys are downloaded from the key backup.
 */
enum class BackupDownloadStrategy {
    MANUAL,
    ON_DECRYPTION_FAILURE;

    companion object
}
