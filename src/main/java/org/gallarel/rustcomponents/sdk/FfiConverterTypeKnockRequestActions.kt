/*
 * Passes KnockRequestActions as a Long handle, either directly or as 8 buffer bytes.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

internal object FfiConverterTypeKnockRequestActions : FfiConverter<KnockRequestActions, Long> {
    override fun lower(value: KnockRequestActions): Long = value.uniffiCloneHandle()

    override fun lift(value: Long): KnockRequestActions = KnockRequestActions(UniffiWithHandle, value)

    override fun read(buf: ByteBuffer): KnockRequestActions = lift(buf.getLong())

    override fun allocationSize(value: KnockRequestActions) = 8UL

    override fun write(
        value: KnockRequestActions,
        buf: ByteBuffer,
    ) {
        // Goes through lower, so a buffered value carries the handle from uniffiCloneHandle, and
        // read rebuilds the object through lift.
        buf.putLong(lower(value))
    }
}
