/*
 * Lowers a SqliteStoreBuilder to the Long returned by uniffiCloneHandle and lifts a Long back into
 * one; the buffer form is that handle alone, so the constant allocationSize of 8 matches putLong.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSqliteStoreBuilder: FfiConverter<SqliteStoreBuilder, Long> {
        override fun lower(value: SqliteStoreBuilder): Long = value.uniffiCloneHandle()

        override fun lift(value: Long) = SqliteStoreBuilder(UniffiWithHandle, value)

        override fun read(buf: ByteBuffer) = lift(buf.getLong())

        override fun allocationSize(value: SqliteStoreBuilder) = 8UL

        override fun write(value: SqliteStoreBuilder, buf: ByteBuffer) {
            // Handles are always written as 8 bytes.
            buf.putLong(lower(value))
        }
}
