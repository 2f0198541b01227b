/*
 * Encodes an EditRevisionRecord as its eventId string, sender string and timestamp ULong laid end
 * to end with no tags.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeEditRevisionRecord: FfiConverterRustBuffer<EditRevisionRecord> {
    override fun read(buf: ByteBuffer): EditRevisionRecord {
        // The three reads follow the constructor's parameter order and the order write uses;
        // swapping either side misassigns fields.
        return EditRevisionRecord(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: EditRevisionRecord) = (
            FfiConverterString.allocationSize(value.`eventId`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterULong.allocationSize(value.`timestamp`)
    )

    override fun write(value: EditRevisionRecord, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
    }
}
