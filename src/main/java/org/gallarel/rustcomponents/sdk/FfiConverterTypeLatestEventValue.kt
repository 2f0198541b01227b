/*
 * Converts LatestEventValue, which has four variants, to and from a byte buffer. Each value starts
 * with a 4-byte tag (1 None, 2 Remote, 3 RemoteInvite, 4 Local) and is followed by that variant's
 * fields, each handled by its own converter. The fields carry no names here, so read,
 * allocationSize and write must agree on the tags and on the field order. read consumes bytes in
 * exactly the order write produced them, and allocationSize gives the byte count that write will
 * emit.
 */
package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer
import uniffi.matrix_sdk_ui.FfiConverterTypeLatestEventValueLocalState

public object FfiConverterTypeLatestEventValue: FfiConverterRustBuffer<LatestEventValue> {
    override fun read(buf: ByteBuffer): LatestEventValue {
        
            // The tag is read first and picks the constructor. Any tag outside 1 to 4, such as 0
            // or 5, throws a RuntimeException rather than guessing a variant.
            return when(buf.getInt()) {
                1 -> LatestEventValue.None
                // Remote fields are read as timestamp, sender, isOwn, profile and content,
                // matching write's order. Swapping two reads would misplace every byte that
                // follows.
                2 -> LatestEventValue.Remote(
                    FfiConverterULong.read(buf),
                    FfiConverterString.read(buf),
                    FfiConverterBoolean.read(buf),
                    FfiConverterTypeProfileDetails.read(buf),
                    FfiConverterTypeTimelineItemContent.read(buf),
                )
                // RemoteInvite has no content, and its inviter is optional, so it is read through
                // the optional-string converter just as write emits it.
                3 -> LatestEventValue.RemoteInvite(
                    FfiConverterULong.read(buf),
                    FfiConverterOptionalString.read(buf),
                    FfiConverterTypeProfileDetails.read(buf),
                )
                // Local is like Remote without isOwn and with a trailing state, which is read
                // through the converter imported from uniffi.matrix_sdk_ui.
                4 -> LatestEventValue.Local(
                    FfiConverterULong.read(buf),
                    FfiConverterString.read(buf),
                    FfiConverterTypeProfileDetails.read(buf),
                    FfiConverterTypeTimelineItemContent.read(buf),
                    FfiConverterTypeLatestEventValueLocalState.read(buf),
                )
                else -> throw RuntimeException("invalid enum value, something is very wrong!!")
            }
        
    }

    /**
     * Each branch adds 4 bytes for the tag plus the size of every field that write emits for that
     * variant. None is only the tag, so it needs 4 bytes.
     */
    override fun allocationSize(value: LatestEventValue): ULong {
        return when(value) {
            is LatestEventValue.None -> (
                4UL
            )
            is LatestEventValue.Remote -> (
                4UL + 
                FfiConverterULong.allocationSize(value.`timestamp`) +
                FfiConverterString.allocationSize(value.`sender`) +
                FfiConverterBoolean.allocationSize(value.`isOwn`) +
                FfiConverterTypeProfileDetails.allocationSize(value.`profile`) +
                FfiConverterTypeTimelineItemContent.allocationSize(value.`content`)
            )
            is LatestEventValue.RemoteInvite -> (
                4UL + 
                FfiConverterULong.allocationSize(value.`timestamp`) +
                FfiConverterOptionalString.allocationSize(value.`inviter`) +
                FfiConverterTypeProfileDetails.allocationSize(value.`inviterProfile`)
            )
            is LatestEventValue.Local -> (
                4UL + 
                FfiConverterULong.allocationSize(value.`timestamp`) +
                FfiConverterString.allocationSize(value.`sender`) +
                FfiConverterTypeProfileDetails.allocationSize(value.`profile`) +
                FfiConverterTypeTimelineItemContent.allocationSize(value.`content`) +
                FfiConverterTypeLatestEventValueLocalState.allocationSize(value.`state`)
            )
        }
    }

    /**
     * The tag goes first, then the fields in the same order that read expects, so a read of this
     * buffer returns the same variant.
     */
    override fun write(value: LatestEventValue, buf: ByteBuffer) {
        when(value) {
            is LatestEventValue.None -> {
                buf.putInt(1)
                Unit
            }
            is LatestEventValue.Remote -> {
                buf.putInt(2)
                FfiConverterULong.write(value.`timestamp`, buf)
                FfiConverterString.write(value.`sender`, buf)
                FfiConverterBoolean.write(value.`isOwn`, buf)
                FfiConverterTypeProfileDetails.write(value.`profile`, buf)
                FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
                Unit
            }
            is LatestEventValue.RemoteInvite -> {
                buf.putInt(3)
                FfiConverterULong.write(value.`timestamp`, buf)
                // inviter may be null, which is why it uses the optional-string converter on both
                // the write and read sides.
                FfiConverterOptionalString.write(value.`inviter`, buf)
                FfiConverterTypeProfileDetails.write(value.`inviterProfile`, buf)
                Unit
            }
            is LatestEventValue.Local -> {
                buf.putInt(4)
                FfiConverterULong.write(value.`timestamp`, buf)
                FfiConverterString.write(value.`sender`, buf)
                FfiConverterTypeProfileDetails.write(value.`profile`, buf)
                FfiConverterTypeTimelineItemContent.write(value.`content`, buf)
                // state is written last, after content, because read takes it as Local's final
                // constructor argument.
                FfiConverterTypeLatestEventValueLocalState.write(value.`state`, buf)
                Unit
            }
        }
    }
}
