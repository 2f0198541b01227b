/*
 * Lifts a returned RustBuffer into a StoreSizes value through FfiConverterTypeStoreSizes, giving
 * the Kotlin-side result.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientGetStoreSizes6: (RustBuffer.ByValue) -> org.gallarel.rustcomponents.sdk.StoreSizes {
    override fun invoke(it: RustBuffer.ByValue): org.gallarel.rustcomponents.sdk.StoreSizes {
        return FfiConverterTypeStoreSizes.lift(it)
    }
}
