/*
 * Mirrors, as a JNA structure, a native table with free and clone hooks plus one error handler,
 * all null by default. uniffiSetValue fills an existing table from another, and the by-value
 * subclass lets the table travel inside a native call rather than behind a pointer.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Structure

@Structure.FieldOrder("uniffiFree", "uniffiClone", "onError")
internal open class UniffiVTableCallbackInterfaceSendQueueRoomErrorListener(
    @JvmField internal var uniffiFree: UniffiCallbackInterfaceFree? = null,
    @JvmField internal var uniffiClone: UniffiCallbackInterfaceClone? = null,
    @JvmField internal var onError: UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0? = null,
) : Structure() {
    /**
     * Copies the Java fields only; native memory changes when JNA next writes this structure.
     */
    internal fun uniffiSetValue(other: UniffiVTableCallbackInterfaceSendQueueRoomErrorListener) {
        uniffiFree = other.uniffiFree
        uniffiClone = other.uniffiClone
        onError = other.onError
    }

    internal class UniffiByValue(
        uniffiFree: UniffiCallbackInterfaceFree? = null,
        uniffiClone: UniffiCallbackInterfaceClone? = null,
        onError: UniffiCallbackInterfaceSendQueueRoomErrorListenerMethod0? = null,
    ) : UniffiVTableCallbackInterfaceSendQueueRoomErrorListener(uniffiFree, uniffiClone, onError),
        Structure.ByValue
}
