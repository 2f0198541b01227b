package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

 /**
  * This union has one variant but still writes its 4-byte tag, so only tag 1 is valid.
  */
 object FfiConverterTypeSearchServiceResult: FfiConverterRustBuffer<SearchServiceResult>{
    override fun read(buf: ByteBuffer): SearchServiceResult {
        return when(buf.getInt()) {
            // roomId is read before result, mirroring the order write uses.
            1 -> SearchServiceResult.Message(
                FfiConverterString.read(buf),
                FfiConverterTypeMessageSearchResult.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * The tag plus the sizes of roomId and result must equal what write emits.
     */
    override fun allocationSize(value: SearchServiceResult) = when(value) {
        is SearchServiceResult.Message -> {
            // Add the size for the Int that specifies the variant plus the size needed for all fields
            (
                4UL
                + FfiConverterString.allocationSize(value.roomId)
                + FfiConverterTypeMessageSearchResult.allocationSize(value.result)
            )
        }
    }

    override fun write(value: SearchServiceResult, buf: ByteBuffer) {
        when(value) {
            is SearchServiceResult.Message -> {
                buf.putInt(1)
                FfiConverterString.write(value.roomId, buf)
                FfiConverterTypeMessageSearchResult.write(value.result, buf)
                Unit
            }
        }.let { /* this makes the `when` an expression, which ensures it is exhaustive */ }
    }


}
