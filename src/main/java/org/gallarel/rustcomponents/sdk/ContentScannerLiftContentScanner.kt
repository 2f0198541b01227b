package org.gallarel.rustcomponents.sdk

/**
 * Lifts a RustBuffer into a nullable ContentScanner through the optional ContentScanner converter.
 */
internal object ContentScannerLiftContentScanner : (RustBuffer.ByValue) -> ContentScanner? {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterOptionalTypeContentScanner.lift(it)
}
