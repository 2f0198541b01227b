/*
 * Four constants; FfiConverterTypeIdentityState sends each as ordinal plus one, VERIFIED as 1.
 */
package uniffi.matrix_sdk_crypto

enum class IdentityState {
    VERIFIED,
    PINNED,
    PIN_VIOLATION,
    VERIFICATION_VIOLATION;

    companion object
}
