package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Only SecretStorageKey carries data, its keyId string. The other five variants are encoded as the
 * tag alone.
 */
public object FfiConverterTypeAccountDataEventType : FfiConverterRustBuffer<AccountDataEventType> {
    /**
     * An unknown tag throws after its 4 bytes have been consumed.
     */
    override fun read(buf: ByteBuffer): AccountDataEventType = when (buf.getInt()) {
        1 -> AccountDataEventType.Direct
        2 -> AccountDataEventType.IdentityServer
        3 -> AccountDataEventType.IgnoredUserList
        4 -> AccountDataEventType.PushRules
        5 -> AccountDataEventType.SecretStorageDefaultKey
        6 -> AccountDataEventType.SecretStorageKey(
            FfiConverterString.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * Variants without fields take exactly 4 bytes, the Int tag. SecretStorageKey adds the encoded
     * size of keyId.
     */
    override fun allocationSize(value: AccountDataEventType) = when (value) {
        is AccountDataEventType.Direct -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountDataEventType.IdentityServer -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountDataEventType.IgnoredUserList -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountDataEventType.PushRules -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountDataEventType.SecretStorageDefaultKey -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL
            )
        is AccountDataEventType.SecretStorageKey -> (
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            4UL +
                FfiConverterString.allocationSize(value.keyId)
            )
    }

    override fun write(value: AccountDataEventType, buf: ByteBuffer) {
        // The empty let makes this when an expression, so the compiler demands a branch for every
        // variant. It also discards the mixed ByteBuffer and Unit results.
        when (value) {
            is AccountDataEventType.Direct -> buf.putInt(1)
            is AccountDataEventType.IdentityServer -> buf.putInt(2)
            is AccountDataEventType.IgnoredUserList -> buf.putInt(3)
            is AccountDataEventType.PushRules -> buf.putInt(4)
            is AccountDataEventType.SecretStorageDefaultKey -> buf.putInt(5)
            is AccountDataEventType.SecretStorageKey -> {
                buf.putInt(6)
                FfiConverterString.write(value.keyId, buf)
                Unit
            }
        }.let { }
    }
}
