/*
 * Converts BackupState to and from a 4-byte tag in a ByteBuffer, using the ordinal plus one.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeBackupState : FfiConverterRustBuffer<BackupState> {
    // Enum variants are written as 1-based ordinals.
    override fun read(buf: ByteBuffer) =
        try {
            // Tag 1 gives the first declared variant. Tag 0 gives index -1, as does a tag past the
            // variant count, and both throw.
            BackupState.values()[buf.getInt() - 1]
        } catch (e: IndexOutOfBoundsException) {
            throw RuntimeException("invalid enum value, something is very wrong!!", e)
        }


    override fun allocationSize(value: BackupState) = 4UL

    override fun write(value: BackupState, buf: ByteBuffer) {
        // Reordering the BackupState declarations changes these tags.
        buf.putInt(value.ordinal + 1)
    }
}
