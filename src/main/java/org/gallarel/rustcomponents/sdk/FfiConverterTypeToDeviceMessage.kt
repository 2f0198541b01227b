/*
 * Serializes a ToDeviceMessage as four consecutive fields: eventType, senderId, content, and the
 * optional encryptionInfo. The methods read, allocationSize and write must all keep this same
 * order, because the fields are read back purely by position.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeToDeviceMessage : FfiConverterRustBuffer<ToDeviceMessage> {
    /**
     * The three string fields are read back by position alone. If the order of eventType, senderId
     * and content were changed in write but not here, the values would land in the wrong fields
     * with no error raised.
     */
    override fun read(buf: ByteBuffer): ToDeviceMessage =
        ToDeviceMessage(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterOptionalTypeEventEncryptionInfo.read(buf),
        )

    override fun allocationSize(value: ToDeviceMessage) =
        (
            FfiConverterString.allocationSize(value.eventType) +
                FfiConverterString.allocationSize(value.senderId) +
                FfiConverterString.allocationSize(value.content) +
                FfiConverterOptionalTypeEventEncryptionInfo.allocationSize(value.encryptionInfo)
        )

    override fun write(
        value: ToDeviceMessage,
        buf: ByteBuffer,
    ) {
        FfiConverterString.write(value.eventType, buf)
        FfiConverterString.write(value.senderId, buf)
        FfiConverterString.write(value.content, buf)
        FfiConverterOptionalTypeEventEncryptionInfo.write(value.encryptionInfo, buf)
    }
}
