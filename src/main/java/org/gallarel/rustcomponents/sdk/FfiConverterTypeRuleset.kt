/*
 * Serializes a Ruleset as five rule sequences placed back to back, with no tag or length of its
 * own. Because of that, read, write and allocationSize must keep one field order: content,
 * override, room, sender, underride.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

 object FfiConverterTypeRuleset: FfiConverterRustBuffer<Ruleset> {
    override fun read(buf: ByteBuffer): Ruleset {
        // The arguments are positional, so this read order must match both the Ruleset
        // constructor's parameters and the order that write uses.
        return Ruleset(
            FfiConverterSequenceTypePatternedPushRule.read(buf),
            FfiConverterSequenceTypeConditionalPushRule.read(buf),
            FfiConverterSequenceTypeSimplePushRule.read(buf),
            FfiConverterSequenceTypeSimplePushRule.read(buf),
            FfiConverterSequenceTypeConditionalPushRule.read(buf),
        )
    }

    /**
     * The total is just the sum of the five sequence sizes, since nothing else is written.
     */
    override fun allocationSize(value: Ruleset) = (
            FfiConverterSequenceTypePatternedPushRule.allocationSize(value.content)
            + FfiConverterSequenceTypeConditionalPushRule.allocationSize(value.override)
            + FfiConverterSequenceTypeSimplePushRule.allocationSize(value.room)
            + FfiConverterSequenceTypeSimplePushRule.allocationSize(value.sender)
            + FfiConverterSequenceTypeConditionalPushRule.allocationSize(value.underride)
    )

    override fun write(value: Ruleset, buf: ByteBuffer) {
        FfiConverterSequenceTypePatternedPushRule.write(value.content, buf)
        FfiConverterSequenceTypeConditionalPushRule.write(value.override, buf)
        FfiConverterSequenceTypeSimplePushRule.write(value.room, buf)
        FfiConverterSequenceTypeSimplePushRule.write(value.sender, buf)
        FfiConverterSequenceTypeConditionalPushRule.write(value.underride, buf)
    }
}
