package org.gallarel.rustcomponents.sdk

/**
 * Decodes a RustBuffer into a list of SlidingSyncVersion values using the sequence converter for
 * that type.
 */
internal object AvailableSlidingSyncVersionsLiftSlidingSyncVersions: (RustBuffer.ByValue) -> List<SlidingSyncVersion> {
    override fun invoke(it: RustBuffer.ByValue): List<SlidingSyncVersion> {
        return FfiConverterSequenceTypeSlidingSyncVersion.lift(it)
    }
}
