/*
 * Maps MembershipChangeFilter to a single 32-bit integer and back, using one-based positions in
 * the enum's declaration order.
 */
package uniffi.matrix_sdk_ui

import java.nio.ByteBuffer

object FfiConverterTypeMembershipChangeFilter : FfiConverterRustBuffer<MembershipChangeFilter> {
    override fun read(buf: ByteBuffer): MembershipChangeFilter = try {
        MembershipChangeFilter.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    /**
     * Every constant takes exactly four bytes, the size of the int that write puts.
     */
    override fun allocationSize(value: MembershipChangeFilter) = 4UL

    override fun write(value: MembershipChangeFilter, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
