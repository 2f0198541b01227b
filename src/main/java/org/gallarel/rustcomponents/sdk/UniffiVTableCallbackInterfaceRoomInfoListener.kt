/*
 * Maps the three native slots of a room info listener, ending in call, onto a JNA structure, and
 * lets one instance take over another's slots.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "call")
open class UniffiVTableCallbackInterfaceRoomInfoListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var call: UniffiCallbackInterfaceRoomInfoListenerMethod0? = null,
) : Structure() {
    /**
     * Structure.ByValue tells JNA to copy the struct into native calls.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        call: UniffiCallbackInterfaceRoomInfoListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceRoomInfoListener(uniffiFree, uniffiClone, call,), Structure.ByValue

   /**
    * Also copies null slots, so other fully replaces the current values.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRoomInfoListener) {
       uniffiFree = other.uniffiFree
       uniffiClone = other.uniffiClone
       call = other.call
   }

}
