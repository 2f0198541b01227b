/*
 * Returns the Unit result unchanged, because a void future has nothing to convert.
 */
package org.gallarel.rustcomponents.sdk

internal object TimelineCreatePoll6: Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
