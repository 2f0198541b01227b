/*
 * Serializes MatrixEntity as its id followed by its via string list, delegating each field to that
 * field's converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMatrixEntity: FfiConverterRustBuffer<MatrixEntity> {
    override fun read(buf: ByteBuffer): MatrixEntity {
        return MatrixEntity(
            FfiConverterTypeMatrixId.read(buf),
            FfiConverterSequenceString.read(buf),
        )
    }

    /**
     * The size is the sum of both field sizes, so it matches exactly what write puts into the
     * buffer.
     */
    override fun allocationSize(value: MatrixEntity) = (
            FfiConverterTypeMatrixId.allocationSize(value.id) +
            FfiConverterSequenceString.allocationSize(value.via)
    )

    override fun write(value: MatrixEntity, buf: ByteBuffer) {
        // The order must mirror read: id first, then via. Swapping them would misparse the buffer.
        FfiConverterTypeMatrixId.write(value.id, buf)
        FfiConverterSequenceString.write(value.via, buf)
    }
}
