/*
 * Identity-style result step for a void future, returning Unit whatever Unit it is given.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomEditResult : (Unit) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Unit) = Unit
}
