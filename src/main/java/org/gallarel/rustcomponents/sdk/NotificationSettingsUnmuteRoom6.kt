/*
 * Identity function over Unit that returns its argument unchanged, converting nothing.
 */
package org.gallarel.rustcomponents.sdk

internal object NotificationSettingsUnmuteRoom6 :
    Function1<Unit, Unit> {
    override fun invoke(it: Unit) = it
}
