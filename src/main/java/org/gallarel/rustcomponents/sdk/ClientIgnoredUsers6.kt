/*
 * Lifts a returned RustBuffer into a List of Strings using FfiConverterSequenceString.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientIgnoredUsers6: (RustBuffer.ByValue) -> List<String> {
    override fun invoke(it: RustBuffer.ByValue): List<String> {
        return FfiConverterSequenceString.lift(it)
    }
}
