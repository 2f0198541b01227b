/*
 * Declares a JNA Structure of three slots. FieldOrder sets their native layout, so that list has
 * to match the fields in both name and position.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls GeneratedQrLoginProgressListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceGeneratedQrLoginProgressListenerMethod0? = null,
) : Structure() {
    /**
     * Takes all three slots from other by reference and does not touch native memory. JNA copies
     * the Java fields out when the structure is next written.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * Structure.ByValue tells JNA to pass this struct by value. It forwards its three optional
     * arguments unchanged to the parent constructor.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceGeneratedQrLoginProgressListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceGeneratedQrLoginProgressListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
