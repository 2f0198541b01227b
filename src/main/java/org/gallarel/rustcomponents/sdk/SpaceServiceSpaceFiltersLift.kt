/*
 * Decodes the RustBuffer from the space-filters future into a List of SpaceFilter through the
 * sequence converter.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSpaceFiltersLift : (RustBuffer.ByValue) -> List<SpaceFilter> {
    override fun invoke(`rustValue`: RustBuffer.ByValue) : List<SpaceFilter> = FfiConverterSequenceTypeSpaceFilter.lift(`rustValue`)
}
