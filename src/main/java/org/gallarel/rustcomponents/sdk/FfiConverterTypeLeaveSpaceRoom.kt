/*
 * Converts LeaveSpaceRoom as its spaceRoom followed by two booleans, isLastOwner then
 * areCreatorsPrivileged, with no tag or length of its own.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeLeaveSpaceRoom: FfiConverterRustBuffer<LeaveSpaceRoom> {
    override fun read(buf: ByteBuffer): LeaveSpaceRoom {
        // The two booleans are positional, so reading them in another order would silently swap
        // the flags without raising any error.
        return LeaveSpaceRoom(
            FfiConverterTypeSpaceRoom.read(buf),
            FfiConverterBoolean.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: LeaveSpaceRoom) = (
            FfiConverterTypeSpaceRoom.allocationSize(value.`spaceRoom`) +
            FfiConverterBoolean.allocationSize(value.`isLastOwner`) +
            FfiConverterBoolean.allocationSize(value.`areCreatorsPrivileged`)
    )

    override fun write(value: LeaveSpaceRoom, buf: ByteBuffer) {
            FfiConverterTypeSpaceRoom.write(value.`spaceRoom`, buf)
            FfiConverterBoolean.write(value.`isLastOwner`, buf)
            FfiConverterBoolean.write(value.`areCreatorsPrivileged`, buf)
    }
}
