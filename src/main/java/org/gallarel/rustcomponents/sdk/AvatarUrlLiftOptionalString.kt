package org.gallarel.rustcomponents.sdk

/**
 * Converts a RustBuffer into a nullable String using the optional-string converter.
 */
internal object AvatarUrlLiftOptionalString: (RustBuffer.ByValue) -> String? {
    override fun invoke(it: RustBuffer.ByValue): String? {
        return FfiConverterOptionalString.lift(it)
    }
}
