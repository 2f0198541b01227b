package org.gallarel.rustcomponents.sdk

/**
 * Decodes a RustBuffer into a nullable String using the optional-string converter.
 */
internal object AccountDataLiftOptionalString: (RustBuffer.ByValue) -> String? {
    override fun invoke(it: RustBuffer.ByValue): String? {
        return FfiConverterOptionalString.lift(it)
    }
}
