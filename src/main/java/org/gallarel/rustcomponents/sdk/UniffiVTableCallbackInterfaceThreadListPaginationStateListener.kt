/*
 * Mirrors a native table of three callback pointers as a JNA structure, filled by the constructor
 * or by uniffiSetValue.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * JNA lays the fields out in this order, and the order must match the native struct.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceThreadListPaginationStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0? = null,
) : Structure() {
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceThreadListPaginationStateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * Structure.ByValue makes JNA copy the whole table into native calls instead of passing a
     * pointer.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceThreadListPaginationStateListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceThreadListPaginationStateListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
