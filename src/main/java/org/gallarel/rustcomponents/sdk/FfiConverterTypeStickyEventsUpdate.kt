/*
 * Converts StickyEventsUpdate to and from a ByteBuffer as an Int tag followed by that variant's
 * fields. Reset (tag 1) carries one list of sticky events. Changes (tag 2) carries an added list,
 * an updated list and a list of removals, each handled by a sequence converter.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeStickyEventsUpdate : FfiConverterRustBuffer<StickyEventsUpdate> {
    override fun read(buf: ByteBuffer): StickyEventsUpdate =
        when (buf.getInt()) {
            1 ->
                StickyEventsUpdate.Reset(
                    FfiConverterSequenceTypeStickyEvent.read(buf),
                )
            // The two event lists are read as added, then updated, matching write. Both use the
            // same converter, so swapping them would not fail but would silently mislabel events.
            2 ->
                StickyEventsUpdate.Changes(
                    FfiConverterSequenceTypeStickyEvent.read(buf),
                    FfiConverterSequenceTypeStickyEvent.read(buf),
                    FfiConverterSequenceTypeStickyEventRemoval.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }

    /**
     * As an example, a Changes value counts 4 bytes for the tag plus the sizes of added, updated
     * and removed as reported by their sequence converters.
     */
    override fun allocationSize(value: StickyEventsUpdate) =
        when (value) {
            is StickyEventsUpdate.Reset -> (
                4uL +
                    FfiConverterSequenceTypeStickyEvent.allocationSize(value.events)
            )
            is StickyEventsUpdate.Changes ->
                (
                    4uL +
                        FfiConverterSequenceTypeStickyEvent.allocationSize(value.added) +
                        FfiConverterSequenceTypeStickyEvent.allocationSize(value.updated) +
                        FfiConverterSequenceTypeStickyEventRemoval.allocationSize(value.removed)
                )
        }

    override fun write(
        value: StickyEventsUpdate,
        buf: ByteBuffer,
    ) {
        // read rejects any tag other than 1 or 2, so a new variant needs a matching number in all
        // three methods.
        when (value) {
            is StickyEventsUpdate.Reset -> {
                buf.putInt(1)
                FfiConverterSequenceTypeStickyEvent.write(value.events, buf)
            }
            is StickyEventsUpdate.Changes -> {
                buf.putInt(2)
                FfiConverterSequenceTypeStickyEvent.write(value.added, buf)
                FfiConverterSequenceTypeStickyEvent.write(value.updated, buf)
                FfiConverterSequenceTypeStickyEventRemoval.write(value.removed, buf)
            }
        }.let { }
    }
}
