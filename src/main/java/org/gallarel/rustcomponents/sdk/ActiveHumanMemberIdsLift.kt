/*
 * Converts a RustBuffer result into a list of strings through FfiConverterSequenceString.
 */
package org.gallarel.rustcomponents.sdk

internal object ActiveHumanMemberIdsLift : Function1<RustBuffer.ByValue, List<String>> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterSequenceString.lift(it)
}
