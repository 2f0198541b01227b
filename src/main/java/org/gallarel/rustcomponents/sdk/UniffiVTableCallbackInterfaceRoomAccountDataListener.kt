/*
 * Represents the three-slot native table for a room account data listener as a JNA structure, with
 * a by-value subclass and a method that copies slots between instances.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Order of the slots in memory: uniffiFree, uniffiClone, then onChange.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onChange")
open class UniffiVTableCallbackInterfaceRoomAccountDataListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onChange: UniffiCallbackInterfaceRoomAccountDataListenerMethod0? = null,
) : Structure() {
    /**
     * By-value form of the same layout.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onChange: UniffiCallbackInterfaceRoomAccountDataListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceRoomAccountDataListener(uniffiFree, uniffiClone, onChange,), Structure.ByValue

   /**
    * Each slot is replaced, including with null.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRoomAccountDataListener) {
       uniffiFree = other.uniffiFree
       uniffiClone = other.uniffiClone
       onChange = other.onChange
   }

}
