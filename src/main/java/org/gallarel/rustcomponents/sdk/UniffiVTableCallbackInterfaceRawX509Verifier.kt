/*
 * Wraps the three native slots of a raw X509 verifier in a JNA structure; every field is null
 * until set directly or through uniffiSetValue.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "verify")
open class UniffiVTableCallbackInterfaceRawX509Verifier(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var verify: UniffiCallbackInterfaceRawX509VerifierMethod0? = null,
) : Structure() {
    /**
     * Variant tagged Structure.ByValue, for places that take the struct by value.
     */
    class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        verify: UniffiCallbackInterfaceRawX509VerifierMethod0? = null,
    ): UniffiVTableCallbackInterfaceRawX509Verifier(uniffiFree, uniffiClone, verify,), Structure.ByValue

   /**
    * Plain field-by-field copy from other into this instance.
    */
   internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceRawX509Verifier) {
       uniffiFree = other.uniffiFree
       uniffiClone = other.uniffiClone
       verify = other.verify
   }

}
