/*
 * Serializes CreateRoomParameters as thirteen fields written back to back, each by its own
 * converter, with optional fields going through the Optional converters. read, allocationSize and
 * write must list the fields in the same order: name, topic, the encrypted and direct flags,
 * visibility, preset, invite, avatar, the three overrides, canonicalAlias and isSpace. Any change
 * to one method has to be made to the other two, or later fields will be decoded from the wrong
 * bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeCreateRoomParameters: FfiConverterRustBuffer<CreateRoomParameters> {
    override fun read(buf: ByteBuffer): CreateRoomParameters {
        // The arguments are positional, so their order must match the constructor's parameter
        // order as well as the write order below. For example, the three OptionalString reads at
        // different positions fill name, topic and canonicalAlias only because of where they sit.
        return CreateRoomParameters(
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterTypeRoomVisibility.read(buf),
            FfiConverterTypeRoomPreset.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterOptionalTypePowerLevels.read(buf),
            FfiConverterOptionalTypeJoinRule.read(buf),
            FfiConverterOptionalTypeHistoryVisibility.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * The total must equal the bytes write produces. If it is too small, the buffer can overflow
     * during write, and a field added to write but left out here would do just that.
     */
    override fun allocationSize(value: CreateRoomParameters) = (
            FfiConverterOptionalString.allocationSize(value.`name`) +
            FfiConverterOptionalString.allocationSize(value.`topic`) +
            FfiConverterBoolean.allocationSize(value.`isEncrypted`) +
            FfiConverterBoolean.allocationSize(value.`isDirect`) +
            FfiConverterTypeRoomVisibility.allocationSize(value.`visibility`) +
            FfiConverterTypeRoomPreset.allocationSize(value.`preset`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`invite`) +
            FfiConverterOptionalString.allocationSize(value.`avatar`) +
            FfiConverterOptionalTypePowerLevels.allocationSize(value.`powerLevelContentOverride`) +
            FfiConverterOptionalTypeJoinRule.allocationSize(value.`joinRuleOverride`) +
            FfiConverterOptionalTypeHistoryVisibility.allocationSize(value.`historyVisibilityOverride`) +
            FfiConverterOptionalString.allocationSize(value.`canonicalAlias`) +
            FfiConverterBoolean.allocationSize(value.`isSpace`)
    )

    /**
     * The three Optional*Override fields and the avatar are written whether they are null or not,
     * so the layout stays fixed for read.
     */
    override fun write(value: CreateRoomParameters, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.`name`, buf)
        FfiConverterOptionalString.write(value.`topic`, buf)
        FfiConverterBoolean.write(value.`isEncrypted`, buf)
        FfiConverterBoolean.write(value.`isDirect`, buf)
        FfiConverterTypeRoomVisibility.write(value.`visibility`, buf)
        FfiConverterTypeRoomPreset.write(value.`preset`, buf)
        FfiConverterOptionalSequenceString.write(value.`invite`, buf)
        FfiConverterOptionalString.write(value.`avatar`, buf)
        FfiConverterOptionalTypePowerLevels.write(value.`powerLevelContentOverride`, buf)
        FfiConverterOptionalTypeJoinRule.write(value.`joinRuleOverride`, buf)
        FfiConverterOptionalTypeHistoryVisibility.write(value.`historyVisibilityOverride`, buf)
        FfiConverterOptionalString.write(value.`canonicalAlias`, buf)
        FfiConverterBoolean.write(value.`isSpace`, buf)
    }
}
