package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Thirteen fields are encoded in declaration order with no separators or tags. Read,
 * allocationSize and write must list them identically, or every later field is decoded from the
 * wrong bytes.
 */
public object FfiConverterTypeCreateRoomParameters: FfiConverterRustBuffer<CreateRoomParameters> {
    override fun read(buf: ByteBuffer): CreateRoomParameters {
        // Arguments are positional, so this order must also match the constructor's parameter
        // order.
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
            FfiConverterOptionalTypeRoomHistoryVisibility.read(buf),
            FfiConverterOptionalString.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    /**
     * Must equal the exact byte count write emits. Each optional, enum, list and boolean
     * contributes whatever its own converter reports.
     */
    override fun allocationSize_I7RO_PI(value: CreateRoomParameters) = (
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.`name`) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.`topic`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isEncrypted`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isDirect`) +
            FfiConverterTypeRoomVisibility.allocationSize_I7RO_PI(value.`visibility`) +
            FfiConverterTypeRoomPreset.allocationSize_I7RO_PI(value.`preset`) +
            FfiConverterOptionalSequenceString.allocationSize_I7RO_PI(value.`invite`) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.`avatar`) +
            FfiConverterOptionalTypePowerLevels.allocationSize_I7RO_PI(value.`powerLevelContentOverride`) +
            FfiConverterOptionalTypeJoinRule.allocationSize_I7RO_PI(value.`joinRuleOverride`) +
            FfiConverterOptionalTypeRoomHistoryVisibility.allocationSize_I7RO_PI(value.`historyVisibilityOverride`) +
            FfiConverterOptionalString.allocationSize_I7RO_PI(value.`canonicalAlias`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`isSpace`)
    )

    /**
     * Write order mirrors read: name, topic, isEncrypted, isDirect, visibility, preset, invite,
     * avatar, the three overrides, canonicalAlias, isSpace.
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
        FfiConverterOptionalTypeRoomHistoryVisibility.write(value.`historyVisibilityOverride`, buf)
        FfiConverterOptionalString.write(value.`canonicalAlias`, buf)
        FfiConverterBoolean.write(value.`isSpace`, buf)
    }
}
