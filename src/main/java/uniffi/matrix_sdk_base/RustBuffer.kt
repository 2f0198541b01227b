/*
 * Mirrors the native buffer struct of capacity, length and data pointer for this package.
 * Allocation and freeing pass through org.gallarel.rustcomponents.sdk.RustBuffer, with the three
 * fields copied across. Since both types only wrap a pointer, converting between them copies no
 * bytes.
 */
package uniffi.matrix_sdk_base

import com.sun.jna.Pointer
import com.sun.jna.Structure
import java.nio.ByteOrder

/**
 * This package's RustBuffer: the same layout as org.gallarel.rustcomponents.sdk.RustBuffer, whose
 * native alloc and free functions it uses (one library, one allocator).
 */
@Structure.FieldOrder("capacity", "len", "data")
open class RustBuffer : Structure() {
    @JvmField var capacity: Long = 0
    @JvmField var len: Long = 0
    @JvmField var data: Pointer? = null

    class ByValue: RustBuffer(), Structure.ByValue

    companion object {
        internal fun alloc(size: ULong = 0UL): RustBuffer.ByValue {
            val buf = org.gallarel.rustcomponents.sdk.RustBuffer.alloc(size)
            return create(buf.capacity.toULong(), buf.len.toULong(), buf.data)
        }

        /**
         * Wraps existing memory without allocating. Whoever passes data must still see it freed
         * exactly once.
         */
        internal fun create(capacity: ULong, len: ULong, data: Pointer?): RustBuffer.ByValue {
            val buf = RustBuffer.ByValue()
            buf.capacity = capacity.toLong()
            buf.len = len.toLong()
            buf.data = data
            return buf
        }

        /**
         * Releases the memory data points to; no wrapper of that pointer may be used afterwards.
         */
        internal fun free(buf: RustBuffer.ByValue) {
            org.gallarel.rustcomponents.sdk.RustBuffer.free(org.gallarel.rustcomponents.sdk.RustBuffer.create(buf.capacity.toULong(), buf.len.toULong(), buf.data))
        }
    }

    /**
     * Views only the first len bytes, not capacity, so readers see just what was written. A null
     * data pointer yields null.
     */
    fun asByteBuffer() =
        this.data?.getByteBuffer(0, this.len)?.also {
            it.order(ByteOrder.BIG_ENDIAN)
        }
}
