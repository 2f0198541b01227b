/*
 * Signature for a signer call that takes no arguments and answers with a Long.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.Callback
import com.sun.jna.ptr.LongByReference

public interface UniffiCallbackInterfaceRawX509SignerMethod1 : Callback {
    /**
     * rawx509signer_validity_not_after also returns a Long.
     */
    fun callback(
        uniffiHandle: Long,
        uniffiOutReturn: LongByReference,
        uniffiCallStatus: UniffiRustCallStatus,
    )
}
