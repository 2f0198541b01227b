/*
 * Decodes a matrix_sdk RustBuffer into ServerVendorInfo with that package's converter, matching
 * the buffer type that ClientServerVendorInfoComplete produces.
 */
package org.gallarel.rustcomponents.sdk

import uniffi.matrix_sdk.FfiConverterTypeServerVendorInfo
import uniffi.matrix_sdk.ServerVendorInfo

internal object ClientServerVendorInfoLift : (uniffi.matrix_sdk.RustBuffer.ByValue) -> ServerVendorInfo {
    override fun invoke(it: uniffi.matrix_sdk.RustBuffer.ByValue): ServerVendorInfo = FfiConverterTypeServerVendorInfo.lift(it)
}
