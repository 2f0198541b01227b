/*
 * Gives JNA the layout of the sticky events listener's callback table: a free slot, a clone slot
 * and an update slot, each left null until set.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Every constructor parameter has a default, so Kotlin also emits the no-argument constructor JNA
 * needs when it creates Structure instances itself.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceStickyEventsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceStickyEventsListenerMethod0? = null,
) : com.sun.jna.Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceStickyEventsListenerMethod0? = null,
    ): UniffiVTableCallbackInterfaceStickyEventsListener(uniffiFree,uniffiClone,onUpdate,), com.sun.jna.Structure.ByValue

    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceStickyEventsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

}
