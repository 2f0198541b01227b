/*
 * Converts a ConditionalPushRule to and from a byte buffer: the action list, two booleans, the
 * rule id string, then the condition list. read, write and allocationSize must all use this same
 * field order, because the bytes carry no field names or tags.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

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
     * The sum is the exact byte count that write emits, so a buffer can be sized before writing;
     * each field's share comes from that field's own converter.
     */
    override fun allocationSize(value: ConditionalPushRule) = (
            FfiConverterSequenceTypeAction.allocationSize(value.`actions`) +
            FfiConverterBoolean.allocationSize(value.`default`) +
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterString.allocationSize(value.`ruleId`) +
            FfiConverterSequenceTypePushCondition.allocationSize(value.`conditions`)
    )

    override fun write(value: ConditionalPushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.`actions`, buf)
        FfiConverterBoolean.write(value.`default`, buf)
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterString.write(value.`ruleId`, buf)
        FfiConverterSequenceTypePushCondition.write(value.`conditions`, buf)
    }
}
