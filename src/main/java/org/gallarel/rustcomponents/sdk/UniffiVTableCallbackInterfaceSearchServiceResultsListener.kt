/*
 * Lays out, as a JNA structure, the pointers the native library calls to reach a
 * SearchServiceResultsListener. Their memory order comes only from the FieldOrder annotation and
 * must match the native struct.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls SearchServiceResultsListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSearchServiceResultsListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSearchServiceResultsListenerMethod0? = null,
) : Structure() {
    /**
     * Takes over all three pointers from other. Native memory already written by JNA keeps the old
     * values until the structure is written again.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSearchServiceResultsListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * The by-value form, which JNA passes as the struct's contents instead of a pointer. It is the
     * form a vtable is registered in, as uniffiCallbackInterfaceTimelineListener.register shows.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSearchServiceResultsListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSearchServiceResultsListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
