/*
 * Decodes the finished future's RustBuffer into a SendToDeviceOutcome through that type's FFI
 * converter.
 */
package org.gallarel.rustcomponents.sdk

internal object ClientSendEncryptedToDeviceMessageLift : (RustBuffer.ByValue) -> SendToDeviceOutcome {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterTypeSendToDeviceOutcome.lift(it)
}
