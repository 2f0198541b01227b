/*
 * Decodes the returned RustBuffer into a list of EditRevisionRecord through
 * FfiConverterSequenceTypeEditRevisionRecord.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineEditRevisions6: Function1<RustBuffer.ByValue, List<EditRevisionRecord>> {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterSequenceTypeEditRevisionRecord.lift(it)
}
