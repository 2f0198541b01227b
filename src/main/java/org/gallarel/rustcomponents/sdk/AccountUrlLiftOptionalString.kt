package org.gallarel.rustcomponents.sdk

/**
 * Converts a RustBuffer into a nullable String through the optional-string converter.
 */
internal object AccountUrlLiftOptionalString: (RustBuffer.ByValue) -> String? {
    override fun invoke(it: RustBuffer.ByValue): String? {
        return FfiConverterOptionalString.lift(it)
    }
}
