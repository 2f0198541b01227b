/*
 * Holds the three native slots of a QR login progress listener in a JNA structure whose declared
 * field order fixes the memory layout.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
open class UniffiVTableCallbackInterfaceQrLoginProgressListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceQrLoginProgressListenerMethod0? = null,
) : Structure() {
    /**
     * Subclass tagged Structure.ByValue, so JNA copies the whole struct into native calls instead
     * of passing a pointer.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceQrLoginProgressListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceQrLoginProgressListener(uniffiFree, uniffiClone, onUpdate,), Structure.ByValue

   /**
    * Overwrites every slot from other, nulls included.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceQrLoginProgressListener) {
       uniffiFree = other.uniffiFree
       uniffiClone = other.uniffiClone
       onUpdate = other.onUpdate
   }

}
