/*
 * Encodes OpenIdToken as its four fields back to back, with no tag: accessToken, tokenType and
 * matrixServerName as strings, then expiresInSeconds as a ULong.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeOpenIdToken : FfiConverterRustBuffer<OpenIdToken> {
  /**
   * Constructor arguments are positional, so the reads must stay in the order write uses;
   * allocationSize sums the sizes of the same four fields.
   */
  override fun read(buf: ByteBuffer): OpenIdToken =
    OpenIdToken(
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterString.read(buf),
      FfiConverterULong.read(buf),
    )

  override fun allocationSize(value: OpenIdToken) =
    (
      FfiConverterString.allocationSize(value.accessToken) +
        FfiConverterString.allocationSize(value.tokenType) +
        FfiConverterString.allocationSize(value.matrixServerName) +
        FfiConverterULong.allocationSize(value.expiresInSeconds)
    )

  override fun write(value: OpenIdToken, buf: ByteBuffer) {
    FfiConverterString.write(value.accessToken, buf)
    FfiConverterString.write(value.tokenType, buf)
    FfiConverterString.write(value.matrixServerName, buf)
    FfiConverterULong.write(value.expiresInSeconds, buf)
  }
}
