/*
 * Holds three slots in a JNA Structure. FieldOrder, not the order of declaration, fixes their
 * native layout, so renaming a slot means renaming it in the annotation too.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

/**
 * The vtable the native side calls DuplicateKeyUploadErrorListener through: free, clone, then the
 * methods in order.
 */
@Structure.FieldOrder("uniffiFree", "uniffiClone", "onDuplicateKeyUploadError")
internal open class UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onDuplicateKeyUploadError: UniffiCallbackInterfaceDuplicateKeyUploadErrorListenerMethod0? = null,
) : Structure() {
    /**
     * Copies each slot from other by reference, so both structures then point at the same objects.
     * The change stays in the Java fields until JNA writes the structure out.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onDuplicateKeyUploadError = other.onDuplicateKeyUploadError
    }

    /**
     * The Structure.ByValue marker makes JNA pass this layout as a struct value rather than a
     * pointer. All three constructor arguments go straight to the parent.
     */
    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onDuplicateKeyUploadError: UniffiCallbackInterfaceDuplicateKeyUploadErrorListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceDuplicateKeyUploadErrorListener(uniffiFree, uniffiClone, onDuplicateKeyUploadError), Structure.ByValue
}
