/*
 * Converts SimplePushRule as a sequence of actions, then two Booleans (default, then enabled),
 * then the rule ID string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSimplePushRule: FfiConverterRustBuffer<SimplePushRule> {
    override fun read(buf: ByteBuffer): SimplePushRule {
        return SimplePushRule(
            FfiConverterSequenceTypeAction.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterString.read(buf),
        )
    }

    override fun allocationSize(value: SimplePushRule) = (
            FfiConverterSequenceTypeAction.allocationSize(value.`actions`) +
            FfiConverterBoolean.allocationSize(value.`default`) +
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterString.allocationSize(value.`ruleId`)
    )

    /**
     * default and enabled are both Booleans, so only their position tells them apart; keep this
     * order the same in read and allocationSize, or the flags trade places without any error.
     */
    override fun write(value: SimplePushRule, buf: ByteBuffer) {
        FfiConverterSequenceTypeAction.write(value.`actions`, buf)
        FfiConverterBoolean.write(value.`default`, buf)
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterString.write(value.`ruleId`, buf)
    }
}
