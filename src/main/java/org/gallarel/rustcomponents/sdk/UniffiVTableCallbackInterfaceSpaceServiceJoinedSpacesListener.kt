/*
 * Models, as a JNA Structure, the callback table native code uses for the joined-spaces listener;
 * the three function slots are filled in Kotlin before the table is passed across.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSpaceServiceJoinedSpacesListenerMethod0? = null,
) : com.sun.jna.Structure() {
    /**
     * Marks the same layout as ByValue, so JNA copies the whole struct into a call instead of
     * passing a pointer to it.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSpaceServiceJoinedSpacesListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener(uniffiFree,uniffiClone,onUpdate,), com.sun.jna.Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSpaceServiceJoinedSpacesListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
