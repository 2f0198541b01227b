/*
 * Lets native code call a Kotlin verifier through a vtable of callbacks keyed by Long handles in
 * FfiConverterTypeRawX509Verifier.handleMap. clone and free manage the handle entries. verify
 * looks up the object, lifts the message and signature buffers, calls it, and writes the Boolean
 * answer back as a byte.
 */
package org.gallarel.rustcomponents.sdk

import com.sun.jna.ptr.ByteByReference
import uniffi.matrix_sdk_crypto.FfiConverterTypeRawX509Signature

internal object uniffiCallbackInterfaceRawX509Verifier {
    internal object uniffiClone: UniffiCallbackInterfaceClone {
        override fun callback(handle: Long): Long {
            return FfiConverterTypeRawX509Verifier.handleMap.clone(handle)
        }
    }

    internal var vtable = UniffiVTableCallbackInterfaceRawX509Verifier.UniffiByValue(
        uniffiCallbackInterfaceRawX509Verifier.uniffiFree,
        uniffiCallbackInterfaceRawX509Verifier.uniffiClone,
        uniffiCallbackInterfaceRawX509Verifier.verify,
    )

    internal object verify: UniffiCallbackInterfaceRawX509VerifierMethod0 {
        override fun callback(uniffiHandle: Long, message: RustBuffer.ByValue, sig: uniffi.matrix_sdk_crypto.RustBuffer.ByValue, uniffiOutReturn: ByteByReference, uniffiCallStatus: UniffiRustCallStatus, ) {
            val uniffiObj = FfiConverterTypeRawX509Verifier.handleMap.get(uniffiHandle)
            // The message and the signature are lifted by converters from two packages, because
            // the signature buffer's type comes from uniffi.matrix_sdk_crypto.
            val makeCall = { ->
                uniffiObj.`verify`(
                    FfiConverterByteArray.lift(message), 
                    FfiConverterTypeRawX509Signature.lift(sig)
                )
            }

            fun writeReturn(value: Boolean) {
                uniffiOutReturn.setValue(FfiConverterBoolean.lower(value))
            }
            // Unlike the signer callbacks, no error lowering is passed here, so verify declares no
            // error type on this path.
            uniffiTraitInterfaceCall(uniffiCallStatus,
                makeCall,
                ::writeReturn,
            )
        }
    }

    internal object uniffiFree: UniffiCallbackInterfaceFree {
        override fun callback(handle: Long) {
            FfiConverterTypeRawX509Verifier.handleMap.remove(handle)
        }
    }

    internal fun register(lib: UniffiLib) {
        lib.uniffi_matrix_sdk_ffi_fn_init_callback_vtable_rawx509verifier(vtable)
    }
}
