/*
 * Exposes a Kotlin signer to native code as a table of callbacks reached through Long handles. The
 * handles index FfiConverterTypeRawX509Signer.handleMap, and clone and free add and remove entries
 * there. Each method callback looks up the object by handle, lifts its arguments, calls it, and
 * writes the lowered result into an out-parameter. register hands the vtable to the library, and
 * the shared handle map is the only state that links these callbacks.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.ptr.LongByReference
import uniffi.matrix_sdk_crypto.FfiConverterTypeRawX509Signature
import uniffi.matrix_sdk_crypto.RawX509Signature

internal object uniffiCallbackInterfaceRawX509Signer {
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRawX509Signer.handleMap.clone(handle)
        }
    }

    /**
     * The arguments are positional, so free and clone come first, then sign and validityNotAfter,
     * in the order the constructor expects.
     */
    internal var vtable = UniffiVTableCallbackInterfaceRawX509Signer.UniffiByValue(
        uniffiCallbackInterfaceRawX509Signer.uniffiFree,
        uniffiCallbackInterfaceRawX509Signer.uniffiClone,
        uniffiCallbackInterfaceRawX509Signer.sign,
        uniffiCallbackInterfaceRawX509Signer.validityNotAfter,
    )

    internal object sign: UniffiCallbackInterfaceRawX509SignerMethod0 {
        override fun callback(uniffiHandle: Long, message: RustBuffer.ByValue, uniffiOutReturn: uniffi.matrix_sdk_crypto.RustBuffer, uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRawX509Signer.handleMap.get(uniffiHandle)
            val makeCall1 = { ->
                uniffiObj.`sign`(FfiConverterByteArray.lift(message)
                )
            }

            fun writeReturn1(value: RawX509Signature) {
                uniffiOutReturn.setValue(FfiConverterTypeRawX509Signature.lower(value))
            }
            // Runs makeCall1, passes its result to writeReturn1 and reports the outcome through
            // uniffiCallStatus. A ClientException thrown by sign is turned into an error buffer by
            // FfiConverterTypeClientError.
            uniffiTraitInterfaceCallWithError(uniffiCallStatus,
                makeCall1,
                ::writeReturn1,
                { e: ClientException -> FfiConverterTypeClientError.lower(e) },
            )
        }
    }

    internal object validityNotAfter: UniffiCallbackInterfaceRawX509SignerMethod1 {
        override fun callback(uniffiHandle: Long, uniffiOutReturn: LongByReference, uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRawX509Signer.handleMap.get(uniffiHandle)
            val makeCall1 = { ->
                uniffiObj.`validityNotAfter`(
                )
            }

            // The ULong is lowered by FfiConverterULong to the Long that the caller's
            // LongByReference holds.
            fun writeReturn1(value: ULong) {
                uniffiOutReturn.setValue(FfiConverterULong.lower(value))
            }
            uniffiTraitInterfaceCallWithError(uniffiCallStatus,
                makeCall1,
                ::writeReturn1,
                { e: ClientException -> FfiConverterTypeClientError.lower(e) },
            )
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRawX509Signer.handleMap.remove(handle)
        }
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509signer(vtable)
    }
}
