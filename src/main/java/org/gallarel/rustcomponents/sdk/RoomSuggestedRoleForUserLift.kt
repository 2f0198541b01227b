/*
 * Decodes a matrix_sdk RustBuffer.ByValue into a RoomMemberRole through
 * FfiConverterTypeRoomMemberRole.lift. It takes the same buffer type that
 * RoomSuggestedRoleForUserComplete returns.
 */
package org.gallarel.rustcomponents.sdk

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import uniffi.matrix_sdk.FfiConverterTypeRoomMemberRole
import uniffi.matrix_sdk.RoomMemberRole
import uniffi.matrix_sdk.RustBuffer

internal object RoomSuggestedRoleForUserLift : Lambda<RoomMemberRole>(1),
    Function1<RustBuffer.ByValue, RoomMemberRole> {

    override fun invoke(it: RustBuffer.ByValue): RoomMemberRole = FfiConverterTypeRoomMemberRole.lift(it)
}
