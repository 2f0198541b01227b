/*
 * Declares the native slot table of a recovery state listener as a JNA structure with three
 * fields, in the layout given by the field order.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Reordering these names changes the memory layout JNA builds.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
open class UniffiVTableCallbackInterfaceRecoveryStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceRecoveryStateListenerMethod0? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceRecoveryStateListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceRecoveryStateListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue

   /**
    * Copies the three slots from other; only the Java fields change here.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRecoveryStateListener) {
       uniffiFree = other.uniffiFree
       uniffiClone = other.uniffiClone
       onUpdate = other.onUpdate
   }

}
