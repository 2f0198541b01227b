/*
 * Serializes a KnockRequest record as its nine fields back to back, with no tag or length of its
 * own: three strings, three optional strings, an optional ULong, a boolean and the actions object.
 * read, write and allocationSize walk the fields in the same fixed order, so adding, removing or
 * reordering a field has to be done identically in all three.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeKnockRequest : FfiConverterRustBuffer<KnockRequest> {
    /**
     * Each nested read advances the shared buffer, so the argument order here is the wire order;
     * swapping eventId and userId would silently exchange their values.
     */
    override fun read(buf: ByteBuffer): KnockRequest =
        KnockRequest(
            eventId =
                FfiConverterString.read(buf),
            userId =
                FfiConverterString.read(buf),
            roomId =
                FfiConverterString.read(buf),
            displayName =
                FfiConverterOptionalString.read(buf),
            avatarUrl =
                FfiConverterOptionalString.read(buf),
            reason =
                FfiConverterOptionalString.read(buf),
            timestamp =
                FfiConverterOptionalULong.read(buf),
            isSeen =
                FfiConverterBoolean.read(buf),
            actions =
                FfiConverterTypeKnockRequestActions.read(buf),
        )

    /**
     * The total is the sum of each field's own size; the actions field always adds 8, because its
     * converter writes a single Long.
     */
    override fun allocationSize(value: KnockRequest) =
        (
            FfiConverterString.allocationSize(value.eventId) +
                FfiConverterString.allocationSize(value.userId) +
                FfiConverterString.allocationSize(value.roomId) +
                FfiConverterOptionalString.allocationSize(value.displayName) +
                FfiConverterOptionalString.allocationSize(value.avatarUrl) +
                FfiConverterOptionalString.allocationSize(value.reason) +
                FfiConverterOptionalULong.allocationSize(value.timestamp) +
                FfiConverterBoolean.allocationSize(value.isSeen) +
                FfiConverterTypeKnockRequestActions.allocationSize(value.actions)
        )

    override fun write(
        value: KnockRequest,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.eventId, buf)
        FfiConverterString.write(value.userId, buf)
        FfiConverterString.write(value.roomId, buf)
        FfiConverterOptionalString.write(value.displayName, buf)
        FfiConverterOptionalString.write(value.avatarUrl, buf)
        FfiConverterOptionalString.write(value.reason, buf)
        FfiConverterOptionalULong.write(value.timestamp, buf)
        FfiConverterBoolean.write(value.isSeen, buf)
        FfiConverterTypeKnockRequestActions.write(value.actions, buf)
    }
}
