/*
 * Converts a list of OAuthPrompt values to a 4-byte count plus each element's encoding from
 * FfiConverterTypeOAuthPrompt, and rebuilds the list from that layout.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterSequenceTypeOAuthPrompt: FfiConverterRustBuffer<List<OAuthPrompt>> {
    override fun read(buf: ByteBuffer): List<OAuthPrompt> {
        val len = buf.getInt()
        return List<OAuthPrompt>(len) {
            FfiConverterTypeOAuthPrompt.read(buf)
        }
    }
    override fun allocationSize(value: List<OAuthPrompt>): ULong {
        val sizeForLength = 4UL
        val sizeForItems = value.map { FfiConverterTypeOAuthPrompt.allocationSize(it) }.sum()
        return sizeForLength + sizeForItems
    }
    override fun write(value: List<OAuthPrompt>, buf: ByteBuffer) {
        // The count written here is what read takes from getInt, so it must match the number of
        // elements written after it.
        buf.putInt(value.size)
        value.forEach {
            FfiConverterTypeOAuthPrompt.write(it, buf)
        }
    }
}
