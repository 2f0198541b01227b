/*
 * Decodes a completed RustBuffer into a list of strings using the string sequence converter.
 */
package org.gallarel.rustcomponents.sdk

internal object JoinedParentIdsOfChildLift : Function1<RustBuffer.ByValue, List<String>> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterSequenceString.lift(it)
}
