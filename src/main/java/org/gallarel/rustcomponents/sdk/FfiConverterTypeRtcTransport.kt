package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

 /**
  * Tagged union: tag 1 is LiveKit with serviceUrl, and tag 2 is Custom with transportType and
  * data; any other tag throws.
  */
 object FfiConverterTypeRtcTransport: FfiConverterRustBuffer<RtcTransport>{
    override fun read(buf: ByteBuffer): RtcTransport {
        return when(buf.getInt()) {
            1 -> RtcTransport.LiveKit(
                FfiConverterString.read(buf),
                )
            // Reads transportType before data, the order write uses; both are strings, so swapping
            // either side would silently exchange them.
            2 -> RtcTransport.Custom(
                FfiConverterString.read(buf),
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The sum is 4 bytes for the tag plus the encoded size of each string and must match write
     * exactly.
     */
    override fun allocationSize(value: RtcTransport) = when(value) {
        is RtcTransport.LiveKit -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.serviceUrl)
            )
        }
        is RtcTransport.Custom -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.transportType)
                + FfiConverterString.allocationSize(value.data)
            )
        }
    }

    override fun write(value: RtcTransport, buf: ByteBuffer) {
        when(value) {
            is RtcTransport.LiveKit -> {
                buf.putInt(1)
                FfiConverterString.write(value.serviceUrl, buf)
                Unit
            }
            is RtcTransport.Custom -> {
                buf.putInt(2)
                FfiConverterString.write(value.transportType, buf)
                FfiConverterString.write(value.data, buf)
                Unit
            }
        }
    }


}
