/*
 * Converts GlobalAccountDataEventType to and from a byte buffer as a 4-byte tag from 1 to 13,
 * numbered in the order the branches of read list them. Eleven variants are the tag alone;
 * SecretStorageKey (11) is followed by a string and Custom (13) by a PrivateString. read,
 * allocationSize and write must agree on tags and payloads, or lifting throws or finds bytes left
 * over.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

public object FfiConverterTypeGlobalAccountDataEventType : FfiConverterRustBuffer<GlobalAccountDataEventType> {
    override fun read(buf: ByteBuffer): GlobalAccountDataEventType {
        // Reading the tag advances the buffer by four bytes, so a payload read in a branch starts
        // right after it; tags outside 1 to 13, including 0, reach else and throw.
        return when (buf.getInt()) {
            1 -> GlobalAccountDataEventType.Direct
            2 -> GlobalAccountDataEventType.IgnoredUserList
            3 -> GlobalAccountDataEventType.IdentityServer
            4 -> GlobalAccountDataEventType.ImagePackRooms
            5 -> GlobalAccountDataEventType.InvitePermissionConfig
            6 -> GlobalAccountDataEventType.MediaPreviewConfig
            7 -> GlobalAccountDataEventType.UnstableMediaPreviewConfig
            8 -> GlobalAccountDataEventType.PushRules
            9 -> GlobalAccountDataEventType.RecentEmoji
            10 -> GlobalAccountDataEventType.SecretStorageDefaultKey
            // Tag 11 reads its key string with this package's FfiConverterString, whose read
            // forwards to the shared converter.
            11 -> GlobalAccountDataEventType.SecretStorageKey(
                FfiConverterString.read(buf),
            )
            12 -> GlobalAccountDataEventType.KeyBackup
            // Custom holds a PrivateString, a handle-backed object whose bytes come from
            // FfiConverterTypePrivateString.
            13 -> GlobalAccountDataEventType.Custom(
                FfiConverterTypePrivateString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Each tag-only variant needs 4 bytes; SecretStorageKey and Custom add their payload's size.
     * lowerIntoRustBuffer requests this total before write runs, so an estimate below what write
     * emits can overflow the buffer.
     */
    override fun allocationSize(value: GlobalAccountDataEventType): ULong {
        return when (value) {
            is GlobalAccountDataEventType.Direct -> 4UL
            is GlobalAccountDataEventType.IgnoredUserList -> 4UL
            is GlobalAccountDataEventType.IdentityServer -> 4UL
            is GlobalAccountDataEventType.ImagePackRooms -> 4UL
            is GlobalAccountDataEventType.InvitePermissionConfig -> 4UL
            is GlobalAccountDataEventType.MediaPreviewConfig -> 4UL
            is GlobalAccountDataEventType.UnstableMediaPreviewConfig -> 4UL
            is GlobalAccountDataEventType.PushRules -> 4UL
            is GlobalAccountDataEventType.RecentEmoji -> 4UL
            is GlobalAccountDataEventType.SecretStorageDefaultKey -> 4UL
            is GlobalAccountDataEventType.SecretStorageKey -> 4UL + FfiConverterString.allocationSize(value.`v1`)
            is GlobalAccountDataEventType.KeyBackup -> 4UL
            is GlobalAccountDataEventType.Custom -> 4UL + FfiConverterTypePrivateString.allocationSize(value.`v1`)
        }
    }

    override fun write(value: GlobalAccountDataEventType, buf: ByteBuffer) {
        // With the exhaustive when, a new variant won't compile until it gets a tag here; read has
        // no such check and must be extended by hand with the same number.
        when (value) {
            is GlobalAccountDataEventType.Direct -> {
                buf.putInt(1)
            }
            is GlobalAccountDataEventType.IgnoredUserList -> {
                buf.putInt(2)
            }
            is GlobalAccountDataEventType.IdentityServer -> {
                buf.putInt(3)
            }
            is GlobalAccountDataEventType.ImagePackRooms -> {
                buf.putInt(4)
            }
            is GlobalAccountDataEventType.InvitePermissionConfig -> {
                buf.putInt(5)
            }
            is GlobalAccountDataEventType.MediaPreviewConfig -> {
                buf.putInt(6)
            }
            is GlobalAccountDataEventType.UnstableMediaPreviewConfig -> {
                buf.putInt(7)
            }
            is GlobalAccountDataEventType.PushRules -> {
                buf.putInt(8)
            }
            is GlobalAccountDataEventType.RecentEmoji -> {
                buf.putInt(9)
            }
            is GlobalAccountDataEventType.SecretStorageDefaultKey -> {
                buf.putInt(10)
            }
            is GlobalAccountDataEventType.SecretStorageKey -> {
                // Tag first, then payload, the order read consumes them in.
                buf.putInt(11)
                FfiConverterString.write(value.`v1`, buf)
            }
            is GlobalAccountDataEventType.KeyBackup -> {
                buf.putInt(12)
            }
            is GlobalAccountDataEventType.Custom -> {
                buf.putInt(13)
                FfiConverterTypePrivateString.write(value.`v1`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
