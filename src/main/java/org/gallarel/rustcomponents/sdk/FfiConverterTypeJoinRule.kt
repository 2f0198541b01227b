/*
 * Encodes and decodes JoinRule values in a byte buffer as a 4-byte integer tag from 1 to 7,
 * followed by a payload only for Restricted, KnockRestricted and Custom. write, read and
 * allocationSize must agree on the tag numbers and on each payload's layout, because read uses the
 * tag alone to decide how many more bytes to consume.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeJoinRule : FfiConverterRustBuffer<JoinRule> {
    override fun write(
        value: JoinRule,
        buf: ByteBuffer,
    ) {
        when (value) {
            is JoinRule.Public ->
                buf.putInt(1)
            is JoinRule.Invite ->
                buf.putInt(2)
            is JoinRule.Knock ->
                buf.putInt(3)
            is JoinRule.Private ->
                buf.putInt(4)
            is JoinRule.Restricted -> {
                buf.putInt(5)
                // The rule list follows the tag directly, which is where read for tag 5 expects to
                // find it.
                FfiConverterSequenceTypeAllowRule.write(value.rules, buf)
                Unit
            }
            is JoinRule.KnockRestricted -> {
                buf.putInt(6)
                FfiConverterSequenceTypeAllowRule.write(value.rules, buf)
                Unit
            }
            is JoinRule.Custom -> {
                buf.putInt(7)
                FfiConverterString.write(value.repr, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }

    /**
     * The tag is consumed first, so the nested readers for tags 5 to 7 start right after it; a tag
     * outside 1 to 7, such as 0, throws with the buffer already moved past the tag.
     */
    override fun read(buf: ByteBuffer): JoinRule =
        when (buf.getInt()) {
            1 ->
                JoinRule.Public
            2 ->
                JoinRule.Invite
            3 ->
                JoinRule.Knock
            4 ->
                JoinRule.Private
            5 ->
                JoinRule.Restricted(
                    rules =
                        FfiConverterSequenceTypeAllowRule.read(buf),
                )
            6 ->
                JoinRule.KnockRestricted(
                    rules =
                        FfiConverterSequenceTypeAllowRule.read(buf),
                )
            7 ->
                JoinRule.Custom(
                    repr =
                        FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * Counts the 4-byte tag plus any payload, matching what write emits: Public gives 4, while
     * Custom gives 4 plus the string's own size.
     */
    @Suppress("UNUSED_EXPRESSION")
    override fun allocationSize(value: JoinRule): ULong =
        when (value) {
            is JoinRule.Public -> 4UL
            is JoinRule.Invite -> 4UL
            is JoinRule.Knock -> 4UL
            is JoinRule.Private -> 4UL
            is JoinRule.Restricted -> 4UL + FfiConverterSequenceTypeAllowRule.allocationSize(value.rules)
            is JoinRule.KnockRestricted -> 4UL + FfiConverterSequenceTypeAllowRule.allocationSize(value.rules)
            is JoinRule.Custom -> 4UL + FfiConverterString.allocationSize(value.repr)
        }
}
