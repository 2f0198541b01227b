/*
 * Result step for a void future that takes Unit and returns Unit without doing anything.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomForgetResult : (Unit) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Unit) = Unit
}
