/*
 * Lifts a RustBuffer into a nullable String through FfiConverterOptionalString.
 */
package org.gallarel.rustcomponents.sdk

internal object CachedAvatarUrlLiftString : (RustBuffer.ByValue) -> String? {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterOptionalString.lift(it)
}
