/*
 * Decodes a completed RustBuffer into a nullable SpaceRoom using the optional converter.
 */
package org.gallarel.rustcomponents.sdk

internal object GetSpaceRoomLift : Function1<RustBuffer.ByValue, SpaceRoom?> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterOptionalTypeSpaceRoom.lift(it)
}
