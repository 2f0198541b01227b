/*
 * Converts ExtendedProfileFields to and from a byte buffer by handing each field to its own
 * converter: one Boolean followed by two optional string sequences, in the same order in read,
 * write and allocationSize.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeExtendedProfileFields: FfiConverterRustBuffer<ExtendedProfileFields> {
    override fun read(buf: ByteBuffer): ExtendedProfileFields {
        return ExtendedProfileFields(
            FfiConverterBoolean.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
            FfiConverterOptionalSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: ExtendedProfileFields) = (
            FfiConverterBoolean.allocationSize(value.`enabled`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`allowed`) +
            FfiConverterOptionalSequenceString.allocationSize(value.`disallowed`)
    )

    /**
     * Write order must match the constructor order in read, since the buffer carries no field
     * names; allowed and disallowed use the same converter, so swapping them would exchange the
     * two lists without any error.
     */
    override fun write(value: ExtendedProfileFields, buf: ByteBuffer) {
        FfiConverterBoolean.write(value.`enabled`, buf)
        FfiConverterOptionalSequenceString.write(value.`allowed`, buf)
        FfiConverterOptionalSequenceString.write(value.`disallowed`, buf)
    }
}
