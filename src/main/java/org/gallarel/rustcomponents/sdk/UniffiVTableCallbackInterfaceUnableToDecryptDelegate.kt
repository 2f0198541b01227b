/*
 * Represents the callback table for an unable-to-decrypt delegate as a JNA structure of three
 * function pointers.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The order fixes the memory layout, and a name with no matching field makes JNA reject the
 * structure.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUtd")
internal open class UniffiVTableCallbackInterfaceUnableToDecryptDelegate(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUtd: UniffiCallbackInterfaceUnableToDecryptDelegateMethod0? = null,
) : Structure() {
    /**
     * Copies references only, so this table and other share the same callback objects.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceUnableToDecryptDelegate) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUtd = other.onUtd
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUtd: UniffiCallbackInterfaceUnableToDecryptDelegateMethod0? = null,
    ) : UniffiVTableCallbackInterfaceUnableToDecryptDelegate(uniffiFree, uniffiClone, onUtd), Structure.ByValue
}
