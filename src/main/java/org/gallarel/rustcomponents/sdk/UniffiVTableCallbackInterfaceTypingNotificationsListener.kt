/*
 * Gives native code a JNA structure holding the free and clone hooks plus the call handler for
 * typing notifications.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The last field is named call, and JNA matches these names to the properties declared below.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
internal open class UniffiVTableCallbackInterfaceTypingNotificationsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceTypingNotificationsListenerMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceTypingNotificationsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        call = other.call
    }

    /**
     * When this is passed or returned by value, JNA copies the three pointers rather than an
     * address.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceTypingNotificationsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceTypingNotificationsListener(uniffiFree, uniffiClone, call), Structure.ByValue
}
