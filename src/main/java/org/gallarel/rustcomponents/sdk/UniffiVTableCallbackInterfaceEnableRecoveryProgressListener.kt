/*
 * Backs a native struct of three slots with a JNA Structure. Its memory order is taken from
 * FieldOrder, and any slot left at its null default stays empty.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls EnableRecoveryProgressListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onUpdate")
internal open class UniffiVTableCallbackInterfaceEnableRecoveryProgressListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onUpdate: UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0? = null,
) : Structure() {
    /**
     * Replaces every slot here with other's reference. Native memory sees the new values only
     * after JNA next writes this structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceEnableRecoveryProgressListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onUpdate = other.onUpdate
    }

    /**
     * This is the same layout, marked with Structure.ByValue so that JNA copies the whole struct
     * into a call instead of passing its address.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onUpdate: UniffiCallbackInterfaceEnableRecoveryProgressListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceEnableRecoveryProgressListener(uniffiFree, uniffiClone, onUpdate), Structure.ByValue
}
