/*
 * Result step for a void future, accepting Unit and returning Unit with no work.
 */
package org.gallarel.rustcomponents.sdk

internal object RoomEnableEncryptionResult : (Unit) -> Unit {
    override fun invoke(@Suppress("UNUSED_PARAMETER") it: Unit) = Unit
}
