/*
 * Converts a room-list filter kind to and from a byte buffer. Each value is encoded as a 4-byte
 * integer tag from 1 to 18 that names the variant, followed by that variant's payload if it has
 * one. read decodes the tag and then hands the payload to the matching converter, write does the
 * reverse, and allocationSize adds up the same pieces. The three methods share no state, so their
 * tag numbers and payload order are the only contract between them.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeRoomListFilterCategory
import uniffi.matrix_sdk_ui.FfiConverterTypeRoomListFilterReadReceipts

public object FfiConverterTypeRoomListEntriesDynamicFilterKind : FfiConverterRustBuffer<RoomListEntriesDynamicFilterKind> {
    override fun read(buf: ByteBuffer): RoomListEntriesDynamicFilterKind {
        // getInt consumes the 4-byte tag and moves the position past it, so each branch below
        // starts reading at the payload; for example, tag 4 yields NonSpace after reading 4 bytes
        // in all.
        return when (buf.getInt()) {
            // All and Any have the same payload shape, a list of filter kinds handled by the
            // sequence converter, and differ only by tag (1 versus 2).
            1 -> RoomListEntriesDynamicFilterKind.All(
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.read(
                    buf,
                ),
            )
            2 -> RoomListEntriesDynamicFilterKind.Any(
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.read(
                    buf,
                ),
            )
            // Identifiers carries a list of strings, read by the string sequence converter right
            // after the tag.
            3 -> RoomListEntriesDynamicFilterKind.Identifiers(
                FfiConverterSequenceString.read(
                    buf,
                ),
            )
            // Tags 4 to 7, 9 to 13, 15 and 18 have no payload, so nothing past the tag is consumed
            // for them.
            4 -> RoomListEntriesDynamicFilterKind.NonSpace
            5 -> RoomListEntriesDynamicFilterKind.Space
            6 -> RoomListEntriesDynamicFilterKind.NonLeft
            7 -> RoomListEntriesDynamicFilterKind.Joined
            // ReadReceipts and Category (tag 14) each wrap one value whose encoding belongs to a
            // converter from the matrix_sdk_ui package.
            8 -> RoomListEntriesDynamicFilterKind.ReadReceipts(
                FfiConverterTypeRoomListFilterReadReceipts.read(
                    buf,
                ),
            )
            9 -> RoomListEntriesDynamicFilterKind.Favourite
            10 -> RoomListEntriesDynamicFilterKind.LowPriority
            11 -> RoomListEntriesDynamicFilterKind.NonLowPriority
            12 -> RoomListEntriesDynamicFilterKind.NonFavorite
            13 -> RoomListEntriesDynamicFilterKind.Invite
            14 -> RoomListEntriesDynamicFilterKind.Category(
                FfiConverterTypeRoomListFilterCategory.read(
                    buf,
                ),
            )
            15 -> RoomListEntriesDynamicFilterKind.None
            // Tags 16 and 17 both carry a single pattern string, so only the tag tells the two
            // kinds of name match apart.
            16 -> RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName(
                FfiConverterString.read(
                    buf,
                ),
            )
            17 -> RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName(
                FfiConverterString.read(
                    buf,
                ),
            )
            // 18 is the highest tag; any other value, including 0 or a negative number, makes the
            // read fail with a RuntimeException rather than guess a variant.
            18 -> RoomListEntriesDynamicFilterKind.DeduplicateVersions
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Returns the number of bytes write emits for the value: 4 for the tag plus the payload size
     * reported by the same converter that write uses. For example, Joined needs 4, while
     * NormalizedMatchRoomName needs 4 plus the encoded size of its pattern.
     */
    override fun allocationSize(value: RoomListEntriesDynamicFilterKind): ULong = when (value) {
    is RoomListEntriesDynamicFilterKind.All -> (
        4UL
            + FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.allocationSize(value.`filters`)
        )
    is RoomListEntriesDynamicFilterKind.Any -> (
        4UL
            + FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.allocationSize(value.`filters`)
        )
    is RoomListEntriesDynamicFilterKind.Identifiers -> (
        4UL
            + FfiConverterSequenceString.allocationSize(value.`identifiers`)
        )
    is RoomListEntriesDynamicFilterKind.NonSpace -> 4UL
    is RoomListEntriesDynamicFilterKind.Space -> 4UL
    is RoomListEntriesDynamicFilterKind.NonLeft -> 4UL
    is RoomListEntriesDynamicFilterKind.Joined -> 4UL
    is RoomListEntriesDynamicFilterKind.ReadReceipts -> (
        4UL
            + FfiConverterTypeRoomListFilterReadReceipts.allocationSize(value.`expect`)
        )
    is RoomListEntriesDynamicFilterKind.Favourite -> 4UL
    is RoomListEntriesDynamicFilterKind.LowPriority -> 4UL
    is RoomListEntriesDynamicFilterKind.NonLowPriority -> 4UL
    is RoomListEntriesDynamicFilterKind.NonFavorite -> 4UL
    is RoomListEntriesDynamicFilterKind.Invite -> 4UL
    is RoomListEntriesDynamicFilterKind.Category -> (
        4UL
            + FfiConverterTypeRoomListFilterCategory.allocationSize(value.`expect`)
        )
    is RoomListEntriesDynamicFilterKind.None -> 4UL
    is RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName -> (
        4UL
            + FfiConverterString.allocationSize(value.`pattern`)
        )
    is RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName -> (
        4UL
            + FfiConverterString.allocationSize(value.`pattern`)
        )
    is RoomListEntriesDynamicFilterKind.DeduplicateVersions -> 4UL
}

    /**
     * Writes the tag first and then the payload, in the order read consumes them. The buffer needs
     * at least allocationSize(value) bytes remaining, or a put that runs past the limit throws.
     */
    override fun write(value: RoomListEntriesDynamicFilterKind, buf: ByteBuffer) {
        when (value) {
            is RoomListEntriesDynamicFilterKind.All -> {
                // Tag numbers here mirror the branches in read; changing one side alone would make
                // a written value decode as a different variant.
                buf.putInt(1)
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.write(value.`filters`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Any -> {
                buf.putInt(2)
                FfiConverterSequenceTypeRoomListEntriesDynamicFilterKind.write(value.`filters`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Identifiers -> {
                buf.putInt(3)
                FfiConverterSequenceString.write(value.`identifiers`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.NonSpace -> {
                buf.putInt(4)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Space -> {
                buf.putInt(5)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.NonLeft -> {
                buf.putInt(6)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Joined -> {
                buf.putInt(7)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.ReadReceipts -> {
                buf.putInt(8)
                FfiConverterTypeRoomListFilterReadReceipts.write(value.`expect`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Favourite -> {
                buf.putInt(9)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.LowPriority -> {
                buf.putInt(10)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.NonLowPriority -> {
                buf.putInt(11)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.NonFavorite -> {
                buf.putInt(12)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Invite -> {
                buf.putInt(13)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.Category -> {
                buf.putInt(14)
                FfiConverterTypeRoomListFilterCategory.write(value.`expect`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.None -> {
                buf.putInt(15)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.NormalizedMatchRoomName -> {
                buf.putInt(16)
                FfiConverterString.write(value.`pattern`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.FuzzyMatchRoomName -> {
                buf.putInt(17)
                FfiConverterString.write(value.`pattern`, buf)
                Unit
            }
            is RoomListEntriesDynamicFilterKind.DeduplicateVersions -> {
                // A new variant needs a branch here, in allocationSize and in read, all with the
                // same tag. The exhaustive when flags a missing branch in write and
                // allocationSize, but read has an else branch, so a forgotten tag there only fails
                // at run time.
                buf.putInt(18)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
