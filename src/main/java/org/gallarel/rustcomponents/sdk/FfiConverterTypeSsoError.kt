/*
 * Decodes and encodes SsoException using a 4-byte integer tag, where tags 1, 2 and 3 select
 * CallbackUrlInvalid, LoginWithTokenFailed and Generic.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeSsoError : FfiConverterRustBuffer<SsoException> {
    override fun read(buf: ByteBuffer): SsoException {
        
            // Each tag is followed by one string that becomes the exception's argument; for
            // example, tag 2 followed by a string yields LoginWithTokenFailed carrying that
            // string, and any other tag throws RuntimeException.
            return when(buf.getInt()) {
            1 -> SsoException.CallbackUrlInvalid(
                FfiConverterString.read(buf),
                )
            2 -> SsoException.LoginWithTokenFailed(
                FfiConverterString.read(buf),
                )
            3 -> SsoException.Generic(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    
    override fun allocationSize(value: SsoException) = 4UL
    

    
    /**
     * Only the tag is written, never a string, so the output is exactly the 4 bytes that
     * allocationSize reports.
     */
    override fun write(value: SsoException, buf: ByteBuffer) {
        when(value) {
            is SsoException.CallbackUrlInvalid -> {
                buf.putInt(1)
                
            }
            is SsoException.LoginWithTokenFailed -> {
                buf.putInt(2)
                
            }
            is SsoException.Generic -> {
                buf.putInt(3)
                
            }
        }.let { /* used as an expression so the `when` must be exhaustive */ }
    }
    
}
