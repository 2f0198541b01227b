/*
 * Represents the sync service state observer's callback table in JNA form: three function slots
 * that Kotlin fills and native code then reads in the declared order.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSyncServiceStateObserver(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSyncServiceStateObserverMethod0? = null,
) : com.sun.jna.Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSyncServiceStateObserverMethod0? = null,
    ): UniffiVTableCallbackInterfaceSyncServiceStateObserver(uniffiFree,uniffiClone,onUpdate,), com.sun.jna.Structure.ByValue

    /**
     * Takes each slot from the other table, including nulls, so any slot unset there ends up unset
     * here too.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncServiceStateObserver) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
