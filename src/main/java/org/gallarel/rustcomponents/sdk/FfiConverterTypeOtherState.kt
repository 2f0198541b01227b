/*
 * Converts OtherState, a set of 20 variants, to and from a byte buffer. Each value starts with a
 * 4-byte int tag from 1 to 20; for the ten variants that hold data, the tag is followed by their
 * fields in a fixed order, each through its own converter. read, write and allocationSize share
 * this tag table and field order, so adding or renumbering a variant means changing all three. The
 * RoomPinnedEvents payload uses a converter imported from uniffi.matrix_sdk_ui, the only one taken
 * from outside this package.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

import uniffi.matrix_sdk_ui.FfiConverterTypeRoomPinnedEventsChange

public object FfiConverterTypeOtherState : FfiConverterRustBuffer<OtherState> {
  /**
   * Reads the tag first. A tag outside 1 to 20 throws a RuntimeException after the 4 tag bytes
   * have already been consumed, so the buffer position is left past the tag.
   */
  override fun read(buf: ByteBuffer): OtherState =
    when (buf.getInt()) {
      1 -> OtherState.PolicyRuleRoom
      2 -> OtherState.PolicyRuleServer
      3 -> OtherState.PolicyRuleUser
      // Tags 4, 11, 15 and 17 all carry one optional string and differ only in their tag, so
      // swapping these numbers would decode silently into the wrong variant.
      4 -> OtherState.RoomAvatar(FfiConverterOptionalString.read(buf))
      5 -> OtherState.RoomCanonicalAlias
      6 -> OtherState.RoomCreate(FfiConverterBoolean.read(buf))
      7 -> OtherState.RoomEncryption
      8 -> OtherState.RoomGuestAccess
      9 -> OtherState.RoomHistoryVisibility(FfiConverterTypeHistoryVisibility.read(buf))
      // The join rule is optional, so the optional converter must be used on both sides rather
      // than a plain one.
      10 -> OtherState.RoomJoinRules(FfiConverterOptionalTypeJoinRule.read(buf))
      11 -> OtherState.RoomName(FfiConverterOptionalString.read(buf))
      // Uses the imported converter here and in write and allocationSize, so all three stay in
      // step with that module's format.
      12 -> OtherState.RoomPinnedEvents(FfiConverterTypeRoomPinnedEventsChange.read(buf))
      // RoomPowerLevels reads six fields in this exact order: event levels, optional previous
      // event levels, user levels, optional previous user levels, thresholds, then optional
      // previous thresholds. write must emit them in the same order.
      13 -> OtherState.RoomPowerLevels(FfiConverterMapTypeFfiTimelineEventTypeLong.read(buf), FfiConverterOptionalMapTypeFfiTimelineEventTypeLong.read(buf), FfiConverterMapStringLong.read(buf), FfiConverterOptionalMapStringLong.read(buf), FfiConverterTypePowerLevelChanges.read(buf), FfiConverterOptionalTypePowerLevelChanges.read(buf))
      14 -> OtherState.RoomServerAcl
      15 -> OtherState.RoomThirdPartyInvite(FfiConverterOptionalString.read(buf))
      16 -> OtherState.RoomTombstone
      17 -> OtherState.RoomTopic(FfiConverterOptionalString.read(buf))
      18 -> OtherState.SpaceChild
      19 -> OtherState.SpaceParent
      // Custom keeps the event type as a required string, unlike the optional strings of tags 4,
      // 11, 15 and 17.
      20 -> OtherState.Custom(FfiConverterString.read(buf))
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

  /**
   * Returns the exact byte count that write will produce. This is 4 for the tag alone, as for
   * PolicyRuleUser, or 4 plus each payload field's size, as for RoomPowerLevels, which adds its
   * six field sizes.
   */
  override fun allocationSize(value: OtherState) =
    when (value) {
      is OtherState.PolicyRuleRoom -> 4UL
      is OtherState.PolicyRuleServer -> 4UL
      is OtherState.PolicyRuleUser -> 4UL
      is OtherState.RoomAvatar ->
        (
          4UL +
            FfiConverterOptionalString.allocationSize(value.url)
        )
      is OtherState.RoomCanonicalAlias -> 4UL
      is OtherState.RoomCreate ->
        (
          4UL +
            FfiConverterBoolean.allocationSize(value.federate)
        )
      is OtherState.RoomEncryption -> 4UL
      is OtherState.RoomGuestAccess -> 4UL
      is OtherState.RoomHistoryVisibility ->
        (
          4UL +
            FfiConverterTypeHistoryVisibility.allocationSize(value.historyVisibility)
        )
      is OtherState.RoomJoinRules ->
        (
          4UL +
            FfiConverterOptionalTypeJoinRule.allocationSize(value.joinRule)
        )
      is OtherState.RoomName ->
        (
          4UL +
            FfiConverterOptionalString.allocationSize(value.name)
        )
      is OtherState.RoomPinnedEvents ->
        (
          4UL +
            FfiConverterTypeRoomPinnedEventsChange.allocationSize(value.change)
        )
      is OtherState.RoomPowerLevels ->
        (
          4UL +
            FfiConverterMapTypeFfiTimelineEventTypeLong.allocationSize(value.events) +
            FfiConverterOptionalMapTypeFfiTimelineEventTypeLong.allocationSize(value.previousEvents) +
            FfiConverterMapStringLong.allocationSize(value.users) +
            FfiConverterOptionalMapStringLong.allocationSize(value.previousUsers) +
            FfiConverterTypePowerLevelChanges.allocationSize(value.thresholds) +
            FfiConverterOptionalTypePowerLevelChanges.allocationSize(value.previousThresholds)
        )
      is OtherState.RoomServerAcl -> 4UL
      is OtherState.RoomThirdPartyInvite ->
        (
          4UL +
            FfiConverterOptionalString.allocationSize(value.displayName)
        )
      is OtherState.RoomTombstone -> 4UL
      is OtherState.RoomTopic ->
        (
          4UL +
            FfiConverterOptionalString.allocationSize(value.topic)
        )
      is OtherState.SpaceChild -> 4UL
      is OtherState.SpaceParent -> 4UL
      is OtherState.Custom ->
        (
          4UL +
            FfiConverterString.allocationSize(value.eventType)
        )
    }

  /**
   * Writes the tag before any payload, using the same numbers read expects. The buffer must have
   * at least allocationSize(value) bytes left, or putInt throws a BufferOverflowException.
   */
  override fun write(value: OtherState, buf: ByteBuffer) {
    when (value) {
      is OtherState.PolicyRuleRoom -> {
        buf.putInt(1)
        Unit
      }
      is OtherState.PolicyRuleServer -> {
        buf.putInt(2)
        Unit
      }
      is OtherState.PolicyRuleUser -> {
        buf.putInt(3)
        Unit
      }
      is OtherState.RoomAvatar -> {
        buf.putInt(4)
        FfiConverterOptionalString.write(value.url, buf)
        Unit
      }
      is OtherState.RoomCanonicalAlias -> {
        buf.putInt(5)
        Unit
      }
      is OtherState.RoomCreate -> {
        buf.putInt(6)
        FfiConverterBoolean.write(value.federate, buf)
        Unit
      }
      is OtherState.RoomEncryption -> {
        buf.putInt(7)
        Unit
      }
      is OtherState.RoomGuestAccess -> {
        buf.putInt(8)
        Unit
      }
      is OtherState.RoomHistoryVisibility -> {
        buf.putInt(9)
        FfiConverterTypeHistoryVisibility.write(value.historyVisibility, buf)
        Unit
      }
      is OtherState.RoomJoinRules -> {
        buf.putInt(10)
        FfiConverterOptionalTypeJoinRule.write(value.joinRule, buf)
        Unit
      }
      is OtherState.RoomName -> {
        buf.putInt(11)
        FfiConverterOptionalString.write(value.name, buf)
        Unit
      }
      is OtherState.RoomPinnedEvents -> {
        buf.putInt(12)
        FfiConverterTypeRoomPinnedEventsChange.write(value.change, buf)
        Unit
      }
      is OtherState.RoomPowerLevels -> {
        // Keeps the same six-field order as read, for example events before previousEvents; moving
        // one line would shift every following field on decode.
        buf.putInt(13)
        FfiConverterMapTypeFfiTimelineEventTypeLong.write(value.events, buf)
        FfiConverterOptionalMapTypeFfiTimelineEventTypeLong.write(value.previousEvents, buf)
        FfiConverterMapStringLong.write(value.users, buf)
        FfiConverterOptionalMapStringLong.write(value.previousUsers, buf)
        FfiConverterTypePowerLevelChanges.write(value.thresholds, buf)
        FfiConverterOptionalTypePowerLevelChanges.write(value.previousThresholds, buf)
        Unit
      }
      is OtherState.RoomServerAcl -> {
        buf.putInt(14)
        Unit
      }
      is OtherState.RoomThirdPartyInvite -> {
        buf.putInt(15)
        FfiConverterOptionalString.write(value.displayName, buf)
        Unit
      }
      is OtherState.RoomTombstone -> {
        buf.putInt(16)
        Unit
      }
      is OtherState.RoomTopic -> {
        buf.putInt(17)
        FfiConverterOptionalString.write(value.topic, buf)
        Unit
      }
      is OtherState.SpaceChild -> {
        buf.putInt(18)
        Unit
      }
      is OtherState.SpaceParent -> {
        buf.putInt(19)
        Unit
      }
      is OtherState.Custom -> {
        // Tag 20 is the last one; a new variant needs a new tag in read, allocationSize and here.
        buf.putInt(20)
        FfiConverterString.write(value.eventType, buf)
        Unit
      }
    }
  }
}
