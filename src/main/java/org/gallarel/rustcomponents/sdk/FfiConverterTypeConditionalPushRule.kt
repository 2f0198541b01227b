package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Fields are packed back to back with no tags or lengths, so read, allocationSize and write must
 * keep the same order: actions, default, enabled, ruleId, conditions.
 */
public object FfiConverterTypeConditionalPushRule: FfiConverterRustBuffer<ConditionalPushRule> {
    override fun read(buf: ByteBuffer): ConditionalPushRule {
        return ConditionalPushRule(
            FfiConverterSequenceTypeAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterSequenceTypePushCondition.read(buf),
        )
    }

    /**
     * Must equal the exact number of bytes write produces for the same value.
     */
    override fun allocationSize_I7RO_PI(value: ConditionalPushRule) = (
            FfiConverterSequenceTypeAction.allocationSize_I7RO_PI(value.`actions`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`default`) +
            FfiConverterBoolean.allocationSize_I7RO_PI(value.`enabled`) +
            FfiConverterString.allocationSize_I7RO_PI(value.`ruleId`) +
            FfiConverterSequenceTypePushCondition.allocationSize_I7RO_PI(value.`conditions`)
    )

    override fun write(value: ConditionalPushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.`actions`, buf)
        FfiConverterBoolean.write(value.`default`, buf)
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterString.write(value.`ruleId`, buf)
        FfiConverterSequenceTypePushCondition.write(value.`conditions`, buf)
    }
}
