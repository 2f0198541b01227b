/*
 * Models a three-slot native table for a progress watcher as a JNA structure, laid out in the
 * declared field order; uniffiSetValue copies one table's slots into another.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * JNA places the fields in memory in this order, so it must match the native struct.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "transmissionProgress")
open class UniffiVTableCallbackInterfaceProgressWatcher(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var transmissionProgress: UniffiCallbackInterfaceProgressWatcherMethod0? = null,
) : Structure() {
    /**
     * Passed by value in native calls.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        transmissionProgress: UniffiCallbackInterfaceProgressWatcherMethod0? = null,
    ): UniffiVTableCallbackInterfaceProgressWatcher(uniffiFree, uniffiClone, transmissionProgress,), Structure.ByValue

   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceProgressWatcher) {
       uniffiFree = other.uniffiFree
       uniffiClone = other.uniffiClone
       transmissionProgress = other.transmissionProgress
   }

}
