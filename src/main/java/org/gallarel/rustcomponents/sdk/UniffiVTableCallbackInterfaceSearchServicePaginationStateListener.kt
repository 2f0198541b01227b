/*
 * Lays out, as a JNA structure, the function pointers the native library calls to reach a
 * SearchServicePaginationStateListener. The FieldOrder annotation, not the constructor, fixes
 * their order in memory, so it must match the native struct.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls SearchServicePaginationStateListener through: free, clone, then
 * the methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceSearchServicePaginationStateListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0? = null,
) : Structure() {
    /**
     * Copies all three pointers from other, one field at a time. Native memory JNA has already
     * filled keeps the old pointers until JNA writes the structure again.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSearchServicePaginationStateListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * JNA passes a Structure.ByValue as the struct's contents, not as a pointer. The init function
     * takes a vtable in that form, as uniffiCallbackInterfaceTimelineListener.register shows.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceSearchServicePaginationStateListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSearchServicePaginationStateListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
