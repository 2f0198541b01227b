/*
 * Returns its Unit input unchanged, since a void future yields nothing to convert.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetAvatarUrlResult : (Unit) -> Unit {
    override fun invoke(it: Unit) = it
}
