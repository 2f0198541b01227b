/*
 * Defines how a Kotlin value crosses the FFI for this package. read and write move the value
 * through a big-endian ByteBuffer, and allocationSize gives the bytes write may use.
 * lowerIntoRustBuffer and liftFromRustBuffer wrap that pair around a native RustBuffer and take
 * charge of freeing it. FfiConverterRustBuffer makes these two the lift and lower of any type
 * carried in a buffer.
 */
package uniffi.matrix_sdk

import java.nio.ByteBuffer
import java.nio.ByteOrder

/**
 * As org.gallarel.rustcomponents.sdk.FfiConverter, over this package's RustBuffer.
 */
public interface FfiConverter<KotlinType, FfiType> {
    fun lift(value: FfiType): KotlinType

    fun lower(value: KotlinType): FfiType

    fun read(buf: ByteBuffer): KotlinType

    fun allocationSize(value: KotlinType): ULong

    fun write(value: KotlinType, buf: ByteBuffer)

    fun lowerIntoRustBuffer(value: KotlinType): RustBuffer.ByValue {
        // The buffer is sized by allocationSize, so write must not put more bytes than
        // allocationSize reported for the same value.
        val rbuf = RustBuffer.alloc(allocationSize(value))
        try {
            val bbuf = rbuf.data!!.getByteBuffer(0, rbuf.capacity).also {
                it.order(ByteOrder.BIG_ENDIAN)
            }
            write(value, bbuf)
            // len comes from the ByteBuffer's position, which is the bytes write actually put, not
            // from capacity. For example, a null FfiConverterOptionalLong gives len 1.
            rbuf.writeField("len", bbuf.position().toLong())
            return rbuf
        } catch (e: Throwable) {
            // The caller never receives the buffer on failure, so it is freed here before the
            // exception propagates.
            RustBuffer.free(rbuf)
            throw e
        }
    }

    fun liftFromRustBuffer(rbuf: RustBuffer.ByValue): KotlinType {
        val byteBuf = rbuf.asByteBuffer()!!
        try {
            val item = read(byteBuf)
            // Every byte must be consumed. Bytes left over mean read and the native writer
            // disagree on the format.
            if (byteBuf.hasRemaining()) {
                throw RuntimeException("junk remaining in buffer after lifting, something is very wrong!!")
            }
            return item
        } finally {
            // The buffer is freed whether read succeeds or throws, so rbuf must not be used after
            // this call.
            RustBuffer.free(rbuf)
        }
    }
}

public interface FfiConverterRustBuffer<KotlinType>: FfiConverter<KotlinType, RustBuffer.ByValue> {
    override fun lift(value: RustBuffer.ByValue) = liftFromRustBuffer(value)
    override fun lower(value: KotlinType) = lowerIntoRustBuffer(value)
}
