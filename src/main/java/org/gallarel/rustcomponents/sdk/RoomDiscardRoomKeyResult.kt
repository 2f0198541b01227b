/*
 * Maps a void future's Unit result to Unit, so void calls still supply a result step.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomDiscardRoomKeyResult : (Unit) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Unit) = Unit
}
