/*
 * Turns the Long from the top-level-joined-spaces subscription into a TaskHandle via
 * FfiConverterTypeTaskHandle.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceSubscribeToTopLevelJoinedSpacesLift : (Long) -> TaskHandle {
    override fun invoke(`rustValue`: Long) : TaskHandle = FfiConverterTypeTaskHandle.lift(`rustValue`)
}
