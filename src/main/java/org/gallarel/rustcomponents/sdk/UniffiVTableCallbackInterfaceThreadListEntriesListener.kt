/*
 * Carries the thread list entries listener's native callback table as a JNA Structure, with free,
 * clone and onUpdate slots laid out in that order.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceThreadListEntriesListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceThreadListEntriesListenerMethod0? = null,
) : com.sun.jna.Structure() {
    /**
     * JNA passes instances of this subclass by value rather than by pointer, with the parent's
     * fields and order.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceThreadListEntriesListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceThreadListEntriesListener(uniffiFree,uniffiClone,onUpdate,), com.sun.jna.Structure.ByValue

    /**
     * Assigns all three slots from the other table; both tables then refer to the same callback
     * objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceThreadListEntriesListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
