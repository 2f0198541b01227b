/*
 * Defines, for the sync listener V2, the JNA Structure that stands for a native table of
 * callbacks, ordered free, clone, then onUpdate.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * A slot left null is written to native memory as a null pointer.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSyncListenerV2(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSyncListenerV2Method0? = null,
) : com.sun.jna.Structure() {
    /**
     * The ByValue subclass adds no fields, only JNA's by-value marker, so its layout stays
     * identical to the parent's.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSyncListenerV2Method0? = null,
    ): UniffiVTableCallbackInterfaceSyncListenerV2(uniffiFree,uniffiClone,onUpdate,), com.sun.jna.Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSyncListenerV2) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
