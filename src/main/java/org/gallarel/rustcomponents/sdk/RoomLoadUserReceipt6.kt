/*
 * Decodes the buffer from the native future into a UserReceipt, or null, through
 * FfiConverterOptionalTypeUserReceipt.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.internal.Lambda

internal object RoomLoadUserReceipt6 : Lambda<UserReceipt?>(1), Function1<RustBuffer.ByValue, UserReceipt?> {
    override fun invoke(it: RustBuffer.ByValue): UserReceipt? = FfiConverterOptionalTypeUserReceipt.lift(
        it
    )
}
