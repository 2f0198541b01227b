/*
 * Converts a RustBuffer into a LatestEventValue via FfiConverterTypeLatestEventValue.lift.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomLatestEventLift : `Function1`<RustBuffer.ByValue, LatestEventValue> {
    override fun invoke(it: RustBuffer.ByValue) =
        FfiConverterTypeLatestEventValue.lift(it)
}
