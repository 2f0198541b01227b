/*
 * Serializes a ThreadListItem as a root event, an optional latest event and a reply count, in that
 * order, delegating each field to its own converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeThreadListItem : FfiConverterRustBuffer<ThreadListItem> {
    override fun read(buf: ByteBuffer): ThreadListItem {
        // Constructor arguments are positional, so these reads must match the write order below:
        // root event, then latest event, then numReplies.
        return ThreadListItem(
            FfiConverterTypeThreadListItemEvent.read(buf),
            FfiConverterOptionalTypeThreadListItemEvent.read(buf),
            FfiConverterUInt.read(buf),
        )
    }

    override fun allocationSize(value: ThreadListItem) = (
            FfiConverterTypeThreadListItemEvent.allocationSize(value.rootEvent)
            + FfiConverterOptionalTypeThreadListItemEvent.allocationSize(value.latestEvent)
            + FfiConverterUInt.allocationSize(value.numReplies)
            )

    override fun write(value: ThreadListItem, buf: ByteBuffer) {
            FfiConverterTypeThreadListItemEvent.write(value.rootEvent, buf)
            FfiConverterOptionalTypeThreadListItemEvent.write(value.latestEvent, buf)
            FfiConverterUInt.write(value.numReplies, buf)
    }
}
