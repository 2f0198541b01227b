/*
 * Adapts the shared string converter to this package. lift and lower translate between the two
 * RustBuffer types by copying capacity, len and data, while read, allocationSize and write forward
 * unchanged because they work on plain ByteBuffers.
 */
package uniffi.ruma_events

import java.nio.ByteBuffer

/**
 * As org.gallarel.rustcomponents.sdk.FfiConverterString (a string passed alone fills its buffer
 * without a length prefix), over this package's RustBuffer.
 */
public object FfiConverterString: FfiConverter<String, RustBuffer.ByValue> {
    /**
     * No bytes are copied; the shared lift receives a struct pointing at the same memory.
     */
    override fun lift(value: RustBuffer.ByValue): String =
        org.gallarel.rustcomponents.sdk.FfiConverterString.lift(org.gallarel.rustcomponents.sdk.RustBuffer.create(value.capacity.toULong(), value.len.toULong(), value.data))

    /**
     * The buffer from the shared lower is rewrapped as this package's type without copying its
     * contents.
     */
    override fun lower(value: String): RustBuffer.ByValue =
        org.gallarel.rustcomponents.sdk.FfiConverterString.lower(value).let { RustBuffer.create(it.capacity.toULong(), it.len.toULong(), it.data) }

    override fun read(buf: ByteBuffer): String =
        org.gallarel.rustcomponents.sdk.FfiConverterString.read(buf)

    override fun allocationSize(value: String) =
        org.gallarel.rustcomponents.sdk.FfiConverterString.allocationSize(value)

    override fun write(value: String, buf: ByteBuffer) =
        org.gallarel.rustcomponents.sdk.FfiConverterString.write(value, buf)
}
