/*
 * Carries a BackupDownloadStrategy as a four-byte integer equal to its ordinal plus one.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer

public object FfiConverterTypeBackupDownloadStrategy: FfiConverterRustBuffer<BackupDownloadStrategy> {
    override fun read(buf: ByteBuffer) = try {
        // 1 gives MANUAL and 2 gives ON_DECRYPTION_FAILURE. 0 indexes -1 and 3 indexes 2, and both
        // throw.
        BackupDownloadStrategy.values()[buf.getInt() - 1]
    } catch (e: IndexOutOfBoundsException) {
        throw RuntimeException("invalid enum value, something is very wrong!!", e)
    }

    override fun allocationSize(value: BackupDownloadStrategy) = 4UL

    override fun write(value: BackupDownloadStrategy, buf: ByteBuffer) {
        buf.putInt(value.ordinal + 1)
    }
}
