/*
 * Converts SpaceFilter as a SpaceRoom followed by a sequence of descendant strings, each handed to
 * its converter in the same order for read, write and allocationSize.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSpaceFilter: FfiConverterRustBuffer<SpaceFilter> {
    override fun read(buf: ByteBuffer): SpaceFilter {
        return SpaceFilter(
            FfiConverterTypeSpaceRoom.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    override fun allocationSize(value: SpaceFilter) = (
            FfiConverterTypeSpaceRoom.allocationSize(value.`spaceRoom`) +
            FfiConverterSequenceString.allocationSize(value.`descendants`)
    )

    override fun write(value: SpaceFilter, buf: ByteBuffer) {
        FfiConverterTypeSpaceRoom.write(value.`spaceRoom`, buf)
        FfiConverterSequenceString.write(value.`descendants`, buf)
    }
}
