package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

 /**
  * Serializes RtcCallIntentConsensus as a 4-byte variant tag (1 Full, 2 Partial, 3 None) followed
  * by that variant's fields.
  */
 object FfiConverterTypeRtcCallIntentConsensus: FfiConverterRustBuffer<RtcCallIntentConsensus>{
    override fun read(buf: ByteBuffer): RtcCallIntentConsensus {
        // Tags are 1-based and must match the numbers written by write; 0 or any other unknown tag
        // throws.
        return when(buf.getInt()) {
            1 -> RtcCallIntentConsensus.Full(
                FfiConverterTypeRtcCallIntent.read(buf),
                )
            // Fields are read in the order write emits them: intent, then agreeingCount, then
            // totalCount.
            2 -> RtcCallIntentConsensus.Partial(
                FfiConverterTypeRtcCallIntent.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                )
            3 -> RtcCallIntentConsensus.None
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * Must equal the number of bytes write produces for the same value; None needs only its 4-byte
     * tag.
     */
    override fun allocationSize(value: RtcCallIntentConsensus) = when(value) {
        is RtcCallIntentConsensus.Full -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeRtcCallIntent.allocationSize(value.v1)
            )
        }
        is RtcCallIntentConsensus.Partial -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterTypeRtcCallIntent.allocationSize(value.intent)
                + FfiConverterULong.allocationSize(value.agreeingCount)
                + FfiConverterULong.allocationSize(value.totalCount)
            )
        }
        is RtcCallIntentConsensus.None -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
            )
        }
    }

    override fun write(value: RtcCallIntentConsensus, buf: ByteBuffer) {
        when(value) {
            is RtcCallIntentConsensus.Full -> {
                buf.putInt(1)
                FfiConverterTypeRtcCallIntent.write(value.v1, buf)
                Unit
            }
            is RtcCallIntentConsensus.Partial -> {
                // The tag and the field order here define the wire layout that read expects for
                // Partial.
                buf.putInt(2)
                FfiConverterTypeRtcCallIntent.write(value.intent, buf)
                FfiConverterULong.write(value.agreeingCount, buf)
                FfiConverterULong.write(value.totalCount, buf)
                Unit
            }
            is RtcCallIntentConsensus.None -> {
                buf.putInt(3)
                Unit
            }
        }
    }


}
