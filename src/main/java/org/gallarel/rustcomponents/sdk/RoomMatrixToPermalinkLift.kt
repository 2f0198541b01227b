/*
 * Converts a returned RustBuffer into a Kotlin String using FfiConverterString.
 */
package org.gallarel.rustcomponents.sdk

private object RoomMatrixToPermalinkLift : (RustBuffer.ByValue) -> String {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterString.lift(it)
}
