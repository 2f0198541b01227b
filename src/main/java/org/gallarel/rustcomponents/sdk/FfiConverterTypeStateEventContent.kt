/*
 * Converts the StateEventContent type to and from a tagged binary layout in a ByteBuffer. Every
 * value starts with a four-byte Int tag from 1 to 21, one per variant. Only RoomMemberContent (tag
 * 11) and RoomTopic (tag 18) carry fields after the tag; every other variant is the tag alone.
 * read, write and allocationSize must agree on the tag numbers and on the order of payload fields,
 * and allocationSize reports how many bytes write will put into the buffer.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeStateEventContent : FfiConverterRustBuffer<StateEventContent> {
    /**
     * Consumes the tag first, then any payload fields for that variant, which leaves the buffer
     * positioned just after this value. A tag outside 1..21, such as 0 or 22, throws
     * RuntimeException, and fewer than four remaining bytes makes getInt throw
     * BufferUnderflowException.
     */
    override fun read(buf: ByteBuffer): StateEventContent =
        when (buf.getInt()) {
            1 -> StateEventContent.PolicyRuleRoom
            2 -> StateEventContent.PolicyRuleServer
            // The payload is the userId string followed by the membership state, the same order
            // write uses for tag 11. Reading them in any other order would misinterpret this value
            // and every byte after it.
            3 -> StateEventContent.PolicyRuleUser
            4 -> StateEventContent.RoomAvatar
            5 -> StateEventContent.RoomCanonicalAlias
            6 -> StateEventContent.RoomCreate
            7 -> StateEventContent.RoomEncryption
            8 -> StateEventContent.RoomGuestAccess
            9 -> StateEventContent.RoomHistoryVisibility
            10 -> StateEventContent.RoomJoinRules
            11 ->
                StateEventContent.RoomMemberContent(
                    FfiConverterString.read(buf),
                    FfiConverterTypeMembershipState.read(buf),
                )
            12 -> StateEventContent.RoomName
            13 -> StateEventContent.RoomPinnedEvents
            14 -> StateEventContent.RoomPowerLevels
            15 -> StateEventContent.RoomServerAcl
            16 -> StateEventContent.RoomThirdPartyInvite
            17 -> StateEventContent.RoomTombstone
            // The topic string comes directly after the tag, matching what write emits for tag 18.
            18 ->
                StateEventContent.RoomTopic(
                    FfiConverterString.read(buf),
                )
            19 -> StateEventContent.SpaceChild
            20 -> StateEventContent.SpaceParent
            21 -> StateEventContent.BeaconInfo
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Returns the tag's 4 bytes plus the sizes that the nested converters report for the payload
     * fields. For example, a RoomTopic counts 4UL plus FfiConverterString.allocationSize(topic),
     * and a payload-free variant such as SpaceChild counts exactly 4UL. Because this when is used
     * as an expression with no else branch, it must name every variant before the code compiles.
     */
    override fun allocationSize(value: StateEventContent) =
        when (value) {
            is StateEventContent.PolicyRuleRoom -> 4UL
            is StateEventContent.PolicyRuleServer -> 4UL
            is StateEventContent.PolicyRuleUser -> 4UL
            is StateEventContent.RoomAvatar -> 4UL
            is StateEventContent.RoomCanonicalAlias -> 4UL
            is StateEventContent.RoomCreate -> 4UL
            is StateEventContent.RoomEncryption -> 4UL
            is StateEventContent.RoomGuestAccess -> 4UL
            is StateEventContent.RoomHistoryVisibility -> 4UL
            is StateEventContent.RoomJoinRules -> 4UL
            is StateEventContent.RoomMemberContent ->
                (
                    4UL +
                        FfiConverterString.allocationSize(value.userId) +
                        FfiConverterTypeMembershipState.allocationSize(value.membershipState)
                )
            is StateEventContent.RoomName -> 4UL
            is StateEventContent.RoomPinnedEvents -> 4UL
            is StateEventContent.RoomPowerLevels -> 4UL
            is StateEventContent.RoomServerAcl -> 4UL
            is StateEventContent.RoomThirdPartyInvite -> 4UL
            is StateEventContent.RoomTombstone -> 4UL
            is StateEventContent.RoomTopic ->
                (
                    4UL +
                        FfiConverterString.allocationSize(value.topic)
                )
            is StateEventContent.SpaceChild -> 4UL
            is StateEventContent.SpaceParent -> 4UL
            is StateEventContent.BeaconInfo -> 4UL
        }

    /**
     * Writes the variant's Int tag, then its payload fields in the order read expects. Each tag
     * here must equal the number that read maps back to the same variant.
     */
    override fun write(
        value: StateEventContent,
        buf: ByteBuffer,
    ) {
        when (value) {
            is StateEventContent.PolicyRuleRoom -> {
                buf.putInt(1)
                Unit
            }
            is StateEventContent.PolicyRuleServer -> {
                buf.putInt(2)
                Unit
            }
            is StateEventContent.PolicyRuleUser -> {
                buf.putInt(3)
                Unit
            }
            is StateEventContent.RoomAvatar -> {
                buf.putInt(4)
                Unit
            }
            is StateEventContent.RoomCanonicalAlias -> {
                buf.putInt(5)
                Unit
            }
            is StateEventContent.RoomCreate -> {
                buf.putInt(6)
                Unit
            }
            is StateEventContent.RoomEncryption -> {
                buf.putInt(7)
                Unit
            }
            is StateEventContent.RoomGuestAccess -> {
                buf.putInt(8)
                Unit
            }
            is StateEventContent.RoomHistoryVisibility -> {
                buf.putInt(9)
                Unit
            }
            is StateEventContent.RoomJoinRules -> {
                buf.putInt(10)
                Unit
            }
            is StateEventContent.RoomMemberContent -> {
                // Tag 11 is followed by userId and then membershipState; changing this order
                // without also changing read breaks decoding.
                buf.putInt(11)
                FfiConverterString.write(value.userId, buf)
                FfiConverterTypeMembershipState.write(value.membershipState, buf)
                Unit
            }
            is StateEventContent.RoomName -> {
                buf.putInt(12)
                Unit
            }
            is StateEventContent.RoomPinnedEvents -> {
                buf.putInt(13)
                Unit
            }
            is StateEventContent.RoomPowerLevels -> {
                buf.putInt(14)
                Unit
            }
            is StateEventContent.RoomServerAcl -> {
                buf.putInt(15)
                Unit
            }
            is StateEventContent.RoomThirdPartyInvite -> {
                buf.putInt(16)
                Unit
            }
            is StateEventContent.RoomTombstone -> {
                buf.putInt(17)
                Unit
            }
            is StateEventContent.RoomTopic -> {
                buf.putInt(18)
                FfiConverterString.write(value.topic, buf)
                Unit
            }
            is StateEventContent.SpaceChild -> {
                buf.putInt(19)
                Unit
            }
            is StateEventContent.SpaceParent -> {
                buf.putInt(20)
                Unit
            }
            is StateEventContent.BeaconInfo -> {
                // 21 is the highest tag that read accepts. A new variant needs a new number added
                // consistently in read, allocationSize and write.
                buf.putInt(21)
                Unit
            }
        }.let { /* this makes the `when` an expression which will fail to compile if not exhaustive */ }
    }
}
