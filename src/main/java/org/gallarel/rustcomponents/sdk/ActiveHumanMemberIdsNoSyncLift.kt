/*
 * Lifts the returned RustBuffer into a List<String> through FfiConverterSequenceString.
 */
package org.gallarel.rustcomponents.sdk

internal object ActiveHumanMemberIdsNoSyncLift : Function1<RustBuffer.ByValue, List<String>> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterSequenceString.lift(it)
}
