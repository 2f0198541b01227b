/*
 * Decodes the RustBuffer from the top-level-ancestors future into a List of String via the
 * sequence converter.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceTopLevelAncestorsOfLift : (RustBuffer.ByValue) -> List<String> {
    override fun invoke(`rustValue`: RustBuffer.ByValue) : List<String> = FfiConverterSequenceString.lift(`rustValue`)
}
