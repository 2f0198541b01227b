/*
 * Converts AccountDataEvent values to and from a flat ByteBuffer. Each value is written as a
 * 4-byte Int tag from 1 to 6, followed by that variant's fields, and each field is handled by its
 * own converter. read picks the variant from the tag, and write emits the same tag and fields in
 * the same order. allocationSize adds the field sizes to the 4 tag bytes, so a buffer can be sized
 * before write. The three methods must keep tags and field order in step, or read will misparse
 * what write produced.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAccountDataEvent : FfiConverterRustBuffer<AccountDataEvent> {
    /**
     * The tag is consumed first, so buf must sit at the start of an encoded value. A tag outside 1
     * to 6 throws RuntimeException instead of returning a default.
     */
    override fun read(buf: ByteBuffer): AccountDataEvent = when (buf.getInt()) {
        1 -> AccountDataEvent.Direct(
            FfiConverterMapStringSequenceString.read(buf),
        )
        2 -> AccountDataEvent.IdentityServer(
            FfiConverterOptionalString.read(buf),
        )
        3 -> AccountDataEvent.IgnoredUserList(
            FfiConverterMapStringTypeIgnoredUser.read(buf),
        )
        4 -> AccountDataEvent.PushRules(
            FfiConverterTypeRuleset.read(buf),
        )
        5 -> AccountDataEvent.SecretStorageDefaultKey(
            FfiConverterString.read(buf),
        )
        // The four fields are read in a fixed order: keyId, name, algorithm, then passphrase.
        // write emits them in that same order.
        6 -> AccountDataEvent.SecretStorageKey(
            FfiConverterString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterTypeSecretStorageEncryptionAlgorithm.read(buf),
            FfiConverterOptionalTypePassPhrase.read(buf),
        )
        else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

    /**
     * For example, a SecretStorageDefaultKey whose keyId takes n bytes by FfiConverterString gives
     * n from the when, and 4 + n after the let.
     */
    override fun allocationSize(value: AccountDataEvent) = when (value) {
        is AccountDataEvent.Direct -> (
            FfiConverterMapStringSequenceString.allocationSize(value.map)
            )
        is AccountDataEvent.IdentityServer -> (
            FfiConverterOptionalString.allocationSize(value.baseUrl)
            )
        is AccountDataEvent.IgnoredUserList -> (
            FfiConverterMapStringTypeIgnoredUser.allocationSize(value.ignoredUsers)
            )
        is AccountDataEvent.PushRules -> (
            FfiConverterTypeRuleset.allocationSize(value.global)
            )
        is AccountDataEvent.SecretStorageDefaultKey -> (
            FfiConverterString.allocationSize(value.keyId)
            )
        is AccountDataEvent.SecretStorageKey -> (
            FfiConverterString.allocationSize(value.keyId) +
                FfiConverterOptionalString.allocationSize(value.name) +
                FfiConverterTypeSecretStorageEncryptionAlgorithm.allocationSize(value.algorithm) +
                FfiConverterOptionalTypePassPhrase.allocationSize(value.passphrase)
            )
    }.let {
        // Add the size for the Int that specifies the variant plus the size needed for all fields
        4UL + it
    }

    override fun write(value: AccountDataEvent, buf: ByteBuffer) {
        when (value) {
            is AccountDataEvent.Direct -> {
                // Each tag written here must equal the number read maps back to the same variant.
                buf.putInt(1)
                FfiConverterMapStringSequenceString.write(value.map, buf)
                Unit
            }
            is AccountDataEvent.IdentityServer -> {
                buf.putInt(2)
                FfiConverterOptionalString.write(value.baseUrl, buf)
                Unit
            }
            is AccountDataEvent.IgnoredUserList -> {
                buf.putInt(3)
                FfiConverterMapStringTypeIgnoredUser.write(value.ignoredUsers, buf)
                Unit
            }
            is AccountDataEvent.PushRules -> {
                buf.putInt(4)
                FfiConverterTypeRuleset.write(value.global, buf)
                Unit
            }
            is AccountDataEvent.SecretStorageDefaultKey -> {
                buf.putInt(5)
                FfiConverterString.write(value.keyId, buf)
                Unit
            }
            is AccountDataEvent.SecretStorageKey -> {
                // The fields follow the tag in exactly the order read consumes them.
                buf.putInt(6)
                FfiConverterString.write(value.keyId, buf)
                FfiConverterOptionalString.write(value.name, buf)
                FfiConverterTypeSecretStorageEncryptionAlgorithm.write(value.algorithm, buf)
                FfiConverterOptionalTypePassPhrase.write(value.passphrase, buf)
                Unit
            }
        }
    }
}
