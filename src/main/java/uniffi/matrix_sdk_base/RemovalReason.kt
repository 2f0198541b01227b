package uniffi.matrix_sdk_base

/**
 * Why a sticky event stopped applying.
 */
enum class RemovalReason {
    EXPIRED,
    REPLACED;

    companion object
}
