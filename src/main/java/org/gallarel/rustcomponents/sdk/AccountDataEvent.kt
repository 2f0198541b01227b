/*
 * An account data event, with one subclass per supported event type, each holding that event's
 * content as plain values.
 */
package org.gallarel.rustcomponents.sdk

sealed class AccountDataEvent {
    /**
     * Mirrors Matrix m.direct: keys are user ids, values the ids of the direct rooms with them.
     */
    data class Direct(
        val `map`: Map<kotlin.String, List<kotlin.String>>
    ) : AccountDataEvent()
    data class IdentityServer(
        val `baseUrl`: kotlin.String?
    ) : AccountDataEvent()
    data class IgnoredUserList(
        val `ignoredUsers`: Map<kotlin.String, IgnoredUser>
    ) : AccountDataEvent()
    data class PushRules(
        val `global`: Ruleset
    ) : AccountDataEvent()
    data class SecretStorageDefaultKey(
        val `keyId`: kotlin.String
    ) : AccountDataEvent()
    /**
     * keyId names the key; name and passphrase may be null, and passphrase is set only for a key
     * derived from one.
     */
    data class SecretStorageKey(
        val `keyId`: kotlin.String,
        val `name`: kotlin.String?,
        val `algorithm`: SecretStorageEncryptionAlgorithm,
        val `passphrase`: PassPhrase?
    ) : AccountDataEvent()

    companion object
}
