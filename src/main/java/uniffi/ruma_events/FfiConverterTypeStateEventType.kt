/*
 * Converts StateEventType to and from a byte buffer as a 4-byte tag from 1 to 22, followed by a
 * PrivateString payload only for Custom (22). The 21 other variants are singletons, so read
 * returns the shared object and allocationSize is 4 for each. The numbers are written out by hand
 * in read and in write, so moving a variant in StateEventType does not change its tag, but any new
 * variant needs the same number in both places.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

public object FfiConverterTypeStateEventType : FfiConverterRustBuffer<StateEventType> {
    override fun read(buf: ByteBuffer): StateEventType {
        // The tag consumes four bytes; any value other than 1 to 22, such as 0 or 23, reaches else
        // and throws, and liftFromRustBuffer still frees the buffer as the exception propagates.
        return when (buf.getInt()) {
            // Object variants carry no payload, so nothing beyond the tag is read and equal tags
            // yield the identical instance.
            1 -> StateEventType.PolicyRuleRoom
            2 -> StateEventType.PolicyRuleServer
            3 -> StateEventType.PolicyRuleUser
            4 -> StateEventType.RoomAvatar
            5 -> StateEventType.RoomCanonicalAlias
            6 -> StateEventType.RoomCreate
            7 -> StateEventType.RoomEncryption
            8 -> StateEventType.RoomGuestAccess
            9 -> StateEventType.RoomHistoryVisibility
            10 -> StateEventType.RoomJoinRules
            11 -> StateEventType.RoomMember
            12 -> StateEventType.RoomName
            13 -> StateEventType.RoomPinnedEvents
            14 -> StateEventType.RoomPowerLevels
            15 -> StateEventType.RoomServerAcl
            16 -> StateEventType.RoomThirdPartyInvite
            17 -> StateEventType.RoomTombstone
            18 -> StateEventType.RoomTopic
            19 -> StateEventType.SpaceChild
            20 -> StateEventType.SpaceParent
            21 -> StateEventType.BeaconInfo
            // Only Custom reads further: its PrivateString payload follows the tag directly.
            22 -> StateEventType.Custom(
                FfiConverterTypePrivateString.read(buf),
            )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, RoomMember needs 4 bytes and Custom needs 4 plus its PrivateString's size;
     * lowerIntoRustBuffer requests this total before write runs, so the sums must match what write
     * puts out.
     */
    override fun allocationSize(value: StateEventType): ULong {
        return when (value) {
            is StateEventType.PolicyRuleRoom -> 4UL
            is StateEventType.PolicyRuleServer -> 4UL
            is StateEventType.PolicyRuleUser -> 4UL
            is StateEventType.RoomAvatar -> 4UL
            is StateEventType.RoomCanonicalAlias -> 4UL
            is StateEventType.RoomCreate -> 4UL
            is StateEventType.RoomEncryption -> 4UL
            is StateEventType.RoomGuestAccess -> 4UL
            is StateEventType.RoomHistoryVisibility -> 4UL
            is StateEventType.RoomJoinRules -> 4UL
            is StateEventType.RoomMember -> 4UL
            is StateEventType.RoomName -> 4UL
            is StateEventType.RoomPinnedEvents -> 4UL
            is StateEventType.RoomPowerLevels -> 4UL
            is StateEventType.RoomServerAcl -> 4UL
            is StateEventType.RoomThirdPartyInvite -> 4UL
            is StateEventType.RoomTombstone -> 4UL
            is StateEventType.RoomTopic -> 4UL
            is StateEventType.SpaceChild -> 4UL
            is StateEventType.SpaceParent -> 4UL
            is StateEventType.BeaconInfo -> 4UL
            is StateEventType.Custom -> 4UL + FfiConverterTypePrivateString.allocationSize(value.`v1`)
        }
    }

    override fun write(value: StateEventType, buf: ByteBuffer) {
        // The exhaustive when makes a new StateEventType subclass fail to compile until it has a
        // branch here; read gets no such check and must be given the same tag by hand.
        when (value) {
            is StateEventType.PolicyRuleRoom -> {
                // Each number here must equal the one read maps back, for example RoomAvatar is 4
                // in both.
                buf.putInt(1)
            }
            is StateEventType.PolicyRuleServer -> {
                buf.putInt(2)
            }
            is StateEventType.PolicyRuleUser -> {
                buf.putInt(3)
            }
            is StateEventType.RoomAvatar -> {
                buf.putInt(4)
            }
            is StateEventType.RoomCanonicalAlias -> {
                buf.putInt(5)
            }
            is StateEventType.RoomCreate -> {
                buf.putInt(6)
            }
            is StateEventType.RoomEncryption -> {
                buf.putInt(7)
            }
            is StateEventType.RoomGuestAccess -> {
                buf.putInt(8)
            }
            is StateEventType.RoomHistoryVisibility -> {
                buf.putInt(9)
            }
            is StateEventType.RoomJoinRules -> {
                buf.putInt(10)
            }
            is StateEventType.RoomMember -> {
                buf.putInt(11)
            }
            is StateEventType.RoomName -> {
                buf.putInt(12)
            }
            is StateEventType.RoomPinnedEvents -> {
                buf.putInt(13)
            }
            is StateEventType.RoomPowerLevels -> {
                buf.putInt(14)
            }
            is StateEventType.RoomServerAcl -> {
                buf.putInt(15)
            }
            is StateEventType.RoomThirdPartyInvite -> {
                buf.putInt(16)
            }
            is StateEventType.RoomTombstone -> {
                buf.putInt(17)
            }
            is StateEventType.RoomTopic -> {
                buf.putInt(18)
            }
            is StateEventType.SpaceChild -> {
                buf.putInt(19)
            }
            is StateEventType.SpaceParent -> {
                buf.putInt(20)
            }
            is StateEventType.BeaconInfo -> {
                buf.putInt(21)
            }
            is StateEventType.Custom -> {
                // Tag 22 precedes the payload, matching the order in which read consumes them.
                buf.putInt(22)
                FfiConverterTypePrivateString.write(value.`v1`, buf)
            }
        }.let { /* this makes the `when` an expression which must be exhaustive */ }
    }
}
