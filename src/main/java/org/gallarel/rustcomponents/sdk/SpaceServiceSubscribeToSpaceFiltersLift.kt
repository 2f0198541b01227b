/*
 * Lifts the Long from the space-filters subscription into a TaskHandle through
 * FfiConverterTypeTaskHandle.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToSpaceFiltersLift : (Long) -> TaskHandle {
    override fun invoke(`rustValue`: Long) : TaskHandle = FfiConverterTypeTaskHandle.lift(`rustValue`)
}
