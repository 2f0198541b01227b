/*
 * Converts a returned RustBuffer into a nullable String using FfiConverterOptionalString.
 */
package org.gallarel.rustcomponents.sdk

private object RoomMemberAvatarUrlLift : (RustBuffer.ByValue) -> String? {
    override fun invoke(it: RustBuffer.ByValue) = FfiConverterOptionalString.lift(it)
}
