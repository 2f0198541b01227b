/*
 * Serializes PollData as question, answer list, maxSelections byte and poll kind, in that order.
 * read consumes the fields in the same sequence, and allocationSize adds each field's size.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypePollData: FfiConverterRustBuffer<PollData> {
    override fun read(buf: ByteBuffer): PollData {
        // The poll kind goes through FfiConverterTypePollKind, so it takes a 4-byte tag holding
        // its ordinal plus one.
        return PollData(
            FfiConverterString.read(buf),
            FfiConverterSequenceString.read(buf),
            FfiConverterUByte.read(buf),
            FfiConverterTypePollKind.read(buf),
        )
    }

    override fun allocationSize(value: PollData) = (
            FfiConverterString.allocationSize(value.`question`) +
            FfiConverterSequenceString.allocationSize(value.`answers`) +
            FfiConverterUByte.allocationSize(value.`maxSelections`) +
            FfiConverterTypePollKind.allocationSize(value.`pollKind`)
    )

    override fun write(value: PollData, buf: ByteBuffer) {
        FfiConverterString.write(value.`question`, buf)
        FfiConverterSequenceString.write(value.`answers`, buf)
        FfiConverterUByte.write(value.`maxSelections`, buf)
        FfiConverterTypePollKind.write(value.`pollKind`, buf)
    }
}
