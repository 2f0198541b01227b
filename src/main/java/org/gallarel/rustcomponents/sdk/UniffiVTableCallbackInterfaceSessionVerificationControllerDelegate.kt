/*
 * Mirrors, as a JNA structure, a native callback table with two lifecycle hooks followed by seven
 * verification handlers, every slot null until set. @JvmField keeps each property a plain public
 * JVM field, which JNA needs in order to read and write it by reflection. A table is either built
 * through the constructors or overwritten in place with uniffiSetValue; JNA then copies the fields
 * to native memory when the structure is written. The by-value subclass is the form used where a
 * native signature takes the table itself rather than a pointer to it.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * Nine slots in this order: free, clone, then the handlers typed Method0 through Method6 in the
 * same sequence. JNA computes each offset from this list, so a new slot has to be added here and
 * in both constructors at the same position.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "didReceiveVerificationRequest", "didAcceptVerificationRequest", "didStartSasVerification", "didReceiveVerificationData", "didFail", "didCancel", "didFinish")
internal open class UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var didReceiveVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0? = null,
    @JvmField internal var didAcceptVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1? = null,
    @JvmField internal var didStartSasVerification: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2? = null,
    @JvmField internal var didReceiveVerificationData: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3? = null,
    @JvmField internal var didFail: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4? = null,
    @JvmField internal var didCancel: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5? = null,
    @JvmField internal var didFinish: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6? = null,
) : Structure() {
    /**
     * Assigns all nine slots from other, so a slot that is null there becomes null here, and JNA
     * writes it as a null pointer.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        didReceiveVerificationRequest = other.didReceiveVerificationRequest
        didAcceptVerificationRequest = other.didAcceptVerificationRequest
        didStartSasVerification = other.didStartSasVerification
        didReceiveVerificationData = other.didReceiveVerificationData
        didFail = other.didFail
        didCancel = other.didCancel
        didFinish = other.didFinish
    }

    /**
     * Takes the same nine arguments in the same order and forwards them unchanged; only the
     * ByValue marker differs.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        didReceiveVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod0? = null,
        didAcceptVerificationRequest: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod1? = null,
        didStartSasVerification: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod2? = null,
        didReceiveVerificationData: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod3? = null,
        didFail: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod4? = null,
        didCancel: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod5? = null,
        didFinish: UniffiCallbackInterfaceSessionVerificationControllerDelegateMethod6? = null,
    ) : UniffiVTableCallbackInterfaceSessionVerificationControllerDelegate(uniffiFree, uniffiClone, didReceiveVerificationRequest, didAcceptVerificationRequest, didStartSasVerification, didReceiveVerificationData, didFail, didCancel, didFinish), Structure.ByValue
}
