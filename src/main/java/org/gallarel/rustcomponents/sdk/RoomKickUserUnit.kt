/*
 * Maps Unit to itself, returning the argument it is given unchanged.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomKickUserUnit : `Function1`<`Unit`, `Unit`> {
    override fun invoke(it: `Unit`) = it
}
