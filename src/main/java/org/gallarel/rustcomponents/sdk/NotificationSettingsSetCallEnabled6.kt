/*
 * Takes a Unit argument and does nothing, so calling it has no effect.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsSetCallEnabled6 : Function1<Unit, Unit> {
    override fun invoke(step: Unit) {
    }
}
