/*
 * Converts MessageSearchResult as event ID and sender strings followed by an unsigned long
 * timestamp.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeMessageSearchResult: FfiConverterRustBuffer<MessageSearchResult> {
    override fun read(buf: ByteBuffer): MessageSearchResult {
        return MessageSearchResult(
            FfiConverterString.read(buf),
            FfiConverterString.read(buf),
            FfiConverterULong.read(buf),
        )
    }

    override fun allocationSize(value: MessageSearchResult) = (
            FfiConverterString.allocationSize(value.`eventId`) +
            FfiConverterString.allocationSize(value.`sender`) +
            FfiConverterULong.allocationSize(value.`timestamp`)
    )

    /**
     * The order eventId, sender, timestamp must match read; both strings use the same converter,
     * so swapping them would decode without error but with the values exchanged.
     */
    override fun write(value: MessageSearchResult, buf: ByteBuffer) {
        FfiConverterString.write(value.`eventId`, buf)
        FfiConverterString.write(value.`sender`, buf)
        FfiConverterULong.write(value.`timestamp`, buf)
    }
}
