/*
 * Lifts a RustBuffer into a nullable String, so an absent value becomes null.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientGetUrlPreview6: (RustBuffer.ByValue) -> String? {
    override fun invoke(it: RustBuffer.ByValue): String? {
        return FfiConverterOptionalString.lift(it)
    }
}
