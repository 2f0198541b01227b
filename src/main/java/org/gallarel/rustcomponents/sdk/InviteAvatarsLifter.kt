/*
 * Lifts the RustBuffer from a completed call into an InviteAvatars, or null when the buffer holds
 * no value.
 */
package org.gallarel.rustcomponents.sdk

internal object InviteAvatarsLifter: (RustBuffer.ByValue) -> InviteAvatars? {
    override fun invoke(value: RustBuffer.ByValue): InviteAvatars? {
        return FfiConverterOptionalTypeInviteAvatars.lift(value)
    }
}
