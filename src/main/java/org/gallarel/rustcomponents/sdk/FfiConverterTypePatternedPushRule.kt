/*
 * Serializes a PatternedPushRule as five fields in one fixed order: actions, default flag, enabled
 * flag, ruleId, pattern. read consumes them in that same order, and allocationSize adds the five
 * field sizes so the buffer can be sized before write.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePatternedPushRule: FfiConverterRustBuffer<PatternedPushRule> {
    override fun read(buf: ByteBuffer): PatternedPushRule {
        // Arguments are positional, so their order must match both the write order below and the
        // constructor's parameter order.
        return PatternedPushRule(
            FfiConverterSequenceTypeAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: PatternedPushRule) = (
            FfiConverterSequenceTypeAction.allocationSize(value.actions) +
            FfiConverterBoolean.allocationSize(value.`default`) +
            FfiConverterBoolean.allocationSize(value.enabled) +
            FfiConverterString.allocationSize(value.`ruleId`) +
            FfiConverterString.allocationSize(value.`pattern`)
    )

    override fun write(value: PatternedPushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.actions, buf)
        FfiConverterBoolean.write(value.`default`, buf)
        FfiConverterBoolean.write(value.enabled, buf)
        FfiConverterString.write(value.`ruleId`, buf)
        FfiConverterString.write(value.`pattern`, buf)
    }
}
