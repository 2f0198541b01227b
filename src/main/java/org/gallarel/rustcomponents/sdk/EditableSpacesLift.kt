/*
 * Decodes a completed RustBuffer into a list of SpaceRoom values using the sequence converter.
 */
package org.gallarel.rustcomponents.sdk

internal object EditableSpacesLift : Function1<RustBuffer.ByValue, List<SpaceRoom>> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterSequenceTypeSpaceRoom.lift(it)
}
