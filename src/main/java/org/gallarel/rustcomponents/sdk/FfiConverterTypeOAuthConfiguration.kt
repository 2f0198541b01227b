/*
 * Serializes an OAuthConfiguration into a ByteBuffer and back as its seven fields in a fixed
 * order, each through its own converter. allocationSize sums the same converters' sizes so a
 * buffer can be sized before write is called. read must consume the fields in exactly the order
 * write emits them.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeOAuthConfiguration: FfiConverterRustBuffer<OAuthConfiguration> {
    override fun read(buf: ByteBuffer): OAuthConfiguration {
        // Field order here must mirror write: logoUri, tosUri and policyUri are all optional
        // strings, so swapping two of these reads would misassign values without raising any
        // error.
        return OAuthConfiguration(
            clientName = FfiConverterOptionalString.read(buf),
            redirectUri = FfiConverterString.read(buf),
            clientUri = FfiConverterString.read(buf),
            logoUri = FfiConverterOptionalString.read(buf),
            tosUri = FfiConverterOptionalString.read(buf),
            policyUri = FfiConverterOptionalString.read(buf),
            staticRegistrations = FfiConverterMapStringString.read(buf),
        )
    }

    /**
     * The sum counts every field that write emits, once each.
     */
    override fun allocationSize(value: OAuthConfiguration) = (
            FfiConverterOptionalString.allocationSize(value.clientName)
            + FfiConverterString.allocationSize(value.redirectUri)
            + FfiConverterString.allocationSize(value.clientUri)
            + FfiConverterOptionalString.allocationSize(value.logoUri)
            + FfiConverterOptionalString.allocationSize(value.tosUri)
            + FfiConverterOptionalString.allocationSize(value.policyUri)
            + FfiConverterMapStringString.allocationSize(value.staticRegistrations)
    )

    override fun write(value: OAuthConfiguration, buf: ByteBuffer) {
        FfiConverterOptionalString.write(value.clientName, buf)
        FfiConverterString.write(value.redirectUri, buf)
        FfiConverterString.write(value.clientUri, buf)
        FfiConverterOptionalString.write(value.logoUri, buf)
        FfiConverterOptionalString.write(value.tosUri, buf)
        FfiConverterOptionalString.write(value.policyUri, buf)
        FfiConverterMapStringString.write(value.staticRegistrations, buf)
    }
}
