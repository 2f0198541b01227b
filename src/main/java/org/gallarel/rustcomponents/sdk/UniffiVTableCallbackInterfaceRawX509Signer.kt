/*
 * Lays out a four-slot native table for a raw X509 signer as a JNA structure: the shared slots
 * uniffiFree and uniffiClone, then sign and validityNotAfter.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The names must match the fields exactly and follow the native struct's order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "sign", "validityNotAfter")
open class UniffiVTableCallbackInterfaceRawX509Signer(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var sign: UniffiCallbackInterfaceRawX509SignerMethod0? = null,
    @JvmField internal var validityNotAfter: UniffiCallbackInterfaceRawX509SignerMethod1? = null,
) : Structure() {
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        sign: UniffiCallbackInterfaceRawX509SignerMethod0? = null,
        validityNotAfter: UniffiCallbackInterfaceRawX509SignerMethod1? = null,
    ): UniffiVTableCallbackInterfaceRawX509Signer(uniffiFree, uniffiClone, sign, validityNotAfter,), Structure.ByValue

   /**
    * Copies all four slots, so a null in other clears the matching slot here.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRawX509Signer) {
       uniffiFree = other.uniffiFree
       uniffiClone = other.uniffiClone
       sign = other.sign
       validityNotAfter = other.validityNotAfter
   }

}
