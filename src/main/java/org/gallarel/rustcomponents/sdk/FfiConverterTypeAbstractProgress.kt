/*
 * Encodes an AbstractProgress as two consecutive ULong fields, current then total, with no tag or
 * length.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeAbstractProgress: FfiConverterRustBuffer<AbstractProgress> {
    override fun read(buf: ByteBuffer): AbstractProgress {
        // Constructor arguments are positional, so the first ULong read becomes current and the
        // second total, matching write.
        return AbstractProgress(
            FfiConverterULong.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: AbstractProgress) = (
            FfiConverterULong.allocationSize(value.`current`) +
            FfiConverterULong.allocationSize(value.`total`)
    )

    override fun write(value: AbstractProgress, buf: ByteBuffer) {
        FfiConverterULong.write(value.`current`, buf)
        FfiConverterULong.write(value.`total`, buf)
    }
}
