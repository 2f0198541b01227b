/*
 * Takes a Unit argument and does nothing, so calling it has no effect.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsSetCustomPushRule6 : Function1<Unit, Unit> {
    override fun invoke(step: Unit) {
    }
}
