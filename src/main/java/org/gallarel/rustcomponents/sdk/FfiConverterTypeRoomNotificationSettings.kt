/*
 * Serializes RoomNotificationSettings as its mode followed by its isDefault flag, handing each
 * field to its own converter; read, write and allocationSize all keep that same field order.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

object FfiConverterTypeRoomNotificationSettings: FfiConverterRustBuffer<RoomNotificationSettings> {
    override fun read(buf: ByteBuffer): RoomNotificationSettings {
        // Constructor arguments are positional, so the mode must be read before the boolean.
        return RoomNotificationSettings(
            FfiConverterTypeRoomNotificationMode.read(buf),
            FfiConverterBoolean.read(buf),
        )
    }

    override fun allocationSize(value: RoomNotificationSettings): ULong = (
            FfiConverterTypeRoomNotificationMode.allocationSize(value.mode) +
            FfiConverterBoolean.allocationSize(value.isDefault)
    )

    override fun write(value: RoomNotificationSettings, buf: ByteBuffer) {
        FfiConverterTypeRoomNotificationMode.write(value.mode, buf)
        FfiConverterBoolean.write(value.isDefault, buf)
    }
}
