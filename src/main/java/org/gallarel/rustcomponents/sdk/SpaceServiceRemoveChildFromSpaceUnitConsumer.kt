/*
 * Discards the Unit result of removing a child from a space.
 */
package org.gallarel.rustcomponents.sdk

/**
 * @suppress
 */
@Suppress("RedundantVisibilityModifier")
internal object SpaceServiceRemoveChildFromSpaceUnitConsumer : (Unit) -> Unit {
    override fun invoke(`returnValue`: Unit) {}
}
