/*
 * Maps OAuthPrompt to and from a byte buffer. Every variant is written as a 4-byte int tag from 1
 * to 4, and only Unknown follows its tag with a string. read, write and allocationSize must agree
 * on these tags, since a buffer written by one is decoded by the other.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeOAuthPrompt : FfiConverterRustBuffer<OAuthPrompt> {
  override fun read(buf: ByteBuffer): OAuthPrompt =
    when (buf.getInt()) {
      1 -> OAuthPrompt.Create
      2 -> OAuthPrompt.Login
      3 -> OAuthPrompt.Consent
      // Tag 4 carries its string payload, which is read right after the tag.
      4 -> OAuthPrompt.Unknown(FfiConverterString.read(buf))
      else -> throw RuntimeException("invalid enum value, something is very wrong!!")
    }

  override fun allocationSize(value: OAuthPrompt) =
    when (value) {
      is OAuthPrompt.Create -> 4UL
      is OAuthPrompt.Login -> 4UL
      is OAuthPrompt.Consent -> 4UL
      is OAuthPrompt.Unknown ->
        (
          4UL +
            FfiConverterString.allocationSize(value.value)
        )
    }

  override fun write(value: OAuthPrompt, buf: ByteBuffer) {
    when (value) {
      is OAuthPrompt.Create -> {
        buf.putInt(1)
        Unit
      }
      is OAuthPrompt.Login -> {
        buf.putInt(2)
        Unit
      }
      is OAuthPrompt.Consent -> {
        buf.putInt(3)
        Unit
      }
      is OAuthPrompt.Unknown -> {
        buf.putInt(4)
        FfiConverterString.write(value.value, buf)
        Unit
      }
    }
  }
}
