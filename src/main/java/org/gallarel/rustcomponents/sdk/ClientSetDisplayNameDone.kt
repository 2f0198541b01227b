/*
 * Discards its Unit argument; nothing is produced beyond Unit itself.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetDisplayNameDone : (Unit) -> Unit {
    override fun invoke(it: Unit) { }
}
