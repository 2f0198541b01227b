/*
 * Takes a Unit result and ignores it; the outcome stays Unit.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSetInviteAvatarsDisplayPolicyDone : (Unit) -> Unit {
    override fun invoke(it: Unit) { }
}
