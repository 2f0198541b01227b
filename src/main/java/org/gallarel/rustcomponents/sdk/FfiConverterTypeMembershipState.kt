/*
 * Converts the MembershipState sealed type to and from the buffer as a 4-byte Int tag, followed by
 * a string only for Custom. allocationSize, write and read must agree on the tags 1 to 6 and on
 * the payload layout. The five plain variants take 4 bytes each, and Custom takes 4 bytes plus its
 * string.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMembershipState : FfiConverterRustBuffer<MembershipState> {
    override fun read(buf: ByteBuffer): MembershipState {
        // The tag is read first and picks the variant, and only tag 6 consumes more bytes from the
        // buffer.
        return when(buf.getInt()) {
            1 -> MembershipState.Ban
            2 -> MembershipState.Invite
            3 -> MembershipState.Join
            4 -> MembershipState.Knock
            5 -> MembershipState.Leave
            6 -> MembershipState.Custom(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * For example, Join needs just its 4-byte tag, while Custom needs 4 bytes plus whatever
     * FfiConverterString reports for its value.
     */
    override fun allocationSize(value: MembershipState) = when(value) {
        is MembershipState.Ban -> 4UL
        is MembershipState.Invite -> 4UL
        is MembershipState.Join -> 4UL
        is MembershipState.Knock -> 4UL
        is MembershipState.Leave -> 4UL
        is MembershipState.Custom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.value)
            )
        }
    }

    override fun write(value: MembershipState, buf: ByteBuffer) {
        when(value) {
            is MembershipState.Ban -> {
                buf.putInt(1)
                Unit
            }
            is MembershipState.Invite -> {
                buf.putInt(2)
                Unit
            }
            is MembershipState.Join -> {
                buf.putInt(3)
                Unit
            }
            is MembershipState.Knock -> {
                buf.putInt(4)
                Unit
            }
            is MembershipState.Leave -> {
                buf.putInt(5)
                Unit
            }
            is MembershipState.Custom -> {
                // The tag goes before the string because read uses the tag to decide whether a
                // string follows.
                buf.putInt(6)
                FfiConverterString.write(value.value, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }
}
