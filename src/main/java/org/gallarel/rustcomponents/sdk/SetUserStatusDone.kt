package org.gallarel.rustcomponents.sdk

// Async return type handlers

internal object SetUserStatusDone : (Unit) -> Unit {
    /**
     * Void futures yield Unit, so nothing needs lifting; passes it through unchanged.
     */
    override fun invoke(it: Unit) = it
}
