/*
 * Returns its Unit argument unchanged, so the void result needs no conversion.
 */
package org.gallarel.rustcomponents.sdk

internal object SetUtdDelegateDone : (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
