/*
 * Lays out the sync notification listener's native callback table for JNA, with free and clone
 * hooks followed by an onNotification slot, the table's only listener method.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The third name here is onNotification, not onUpdate; it must match the property name, or JNA
 * cannot build the layout.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onNotification")
internal open class UniffiVTableCallbackInterfaceSyncNotificationListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onNotification: UniffiCallbackInterfaceSyncNotificationListenerMethod0? = null,
) : com.sun.jna.Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onNotification: UniffiCallbackInterfaceSyncNotificationListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceSyncNotificationListener(uniffiFree,uniffiClone,onNotification,), com.sun.jna.Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncNotificationListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onNotification = other.onNotification
    }

}
