package org.gallarel.rustcomponents.sdk

/**
 * Lifts a RustBuffer into a non-null String through FfiConverterString.
 */
internal object CreateRoomLiftString : (RustBuffer.ByValue) -> String {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterString.lift(it)
}
