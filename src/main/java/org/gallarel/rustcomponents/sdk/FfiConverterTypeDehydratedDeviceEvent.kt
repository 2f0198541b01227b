package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

public object FfiConverterTypeDehydratedDeviceEvent : FfiConverterRustBuffer<DehydratedDeviceEvent> {
    override fun read(buf: ByteBuffer): DehydratedDeviceEvent {
        // Tags 1 to 9 must match the numbers write uses. Each variant's fields must be read in the
        // order write emits them, because the buffer carries no field markers.
        return when(buf.getInt()) {
            1 -> DehydratedDeviceEvent.Created(
                FfiConverterString.read(buf),
                )
            2 -> DehydratedDeviceEvent.Uploaded(
                FfiConverterString.read(buf),
                )
            // Deleted and KeyCached are objects with no payload, so nothing follows their tag.
            3 -> DehydratedDeviceEvent.Deleted
            4 -> DehydratedDeviceEvent.KeyCached
            5 -> DehydratedDeviceEvent.RehydrationStarted(
                FfiConverterString.read(buf),
                )
            // Progress carries only the two counters, room keys imported then to-device events,
            // with no device id.
            6 -> DehydratedDeviceEvent.RehydrationProgress(
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                )
            // The order is device id, then room keys imported, then to-device events. Swapping the
            // two ULongs would still decode, but with the counts exchanged.
            7 -> DehydratedDeviceEvent.RehydrationCompleted(
                FfiConverterString.read(buf),
                FfiConverterULong.read(buf),
                FfiConverterULong.read(buf),
                )
            8 -> DehydratedDeviceEvent.RehydrationError(
                FfiConverterString.read(buf),
                )
            9 -> DehydratedDeviceEvent.RotationError(
                FfiConverterString.read(buf),
                )
            else -> throw RuntimeException("invalid enum value, something is very wrong!!")
        }
    }

    /**
     * This must equal the bytes write produces for the same value: 4 for the tag plus each field's
     * own size. Deleted and KeyCached come to just 4.
     */
    override fun allocationSize(value: DehydratedDeviceEvent): ULong {
        return when(value) {
            is DehydratedDeviceEvent.Created -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.deviceId)
                )
            }
            is DehydratedDeviceEvent.Uploaded -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.deviceId)
                )
            }
            is DehydratedDeviceEvent.Deleted -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            }
            is DehydratedDeviceEvent.KeyCached -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            }
            is DehydratedDeviceEvent.RehydrationStarted -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.deviceId)
                )
            }
            is DehydratedDeviceEvent.RehydrationProgress -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterULong.allocationSize(value.roomKeysImported)
                    + FfiConverterULong.allocationSize(value.toDeviceEvents)
                )
            }
            is DehydratedDeviceEvent.RehydrationCompleted -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.deviceId)
                    + FfiConverterULong.allocationSize(value.roomKeysImported)
                    + FfiConverterULong.allocationSize(value.toDeviceEvents)
                )
            }
            is DehydratedDeviceEvent.RehydrationError -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.error)
                )
            }
            is DehydratedDeviceEvent.RotationError -> {
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                (
                    4UL
                    + FfiConverterString.allocationSize(value.error)
                )
            }
        }
    }

    /**
     * Each branch writes the tag before its fields. Changing a tag number or the field order here
     * needs the same change in read and allocationSize.
     */
    override fun write(value: DehydratedDeviceEvent, buf: ByteBuffer) {
        when(value) {
            is DehydratedDeviceEvent.Created -> {
                buf.putInt(1)
                FfiConverterString.write(value.deviceId, buf)
                Unit
            }
            is DehydratedDeviceEvent.Uploaded -> {
                buf.putInt(2)
                FfiConverterString.write(value.deviceId, buf)
                Unit
            }
            is DehydratedDeviceEvent.Deleted -> {
                buf.putInt(3)
                Unit
            }
            is DehydratedDeviceEvent.KeyCached -> {
                buf.putInt(4)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationStarted -> {
                buf.putInt(5)
                FfiConverterString.write(value.deviceId, buf)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationProgress -> {
                // Tags 6 and 7 write the two counters in the same relative order, so both decode
                // them alike.
                buf.putInt(6)
                FfiConverterULong.write(value.roomKeysImported, buf)
                FfiConverterULong.write(value.toDeviceEvents, buf)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationCompleted -> {
                buf.putInt(7)
                FfiConverterString.write(value.deviceId, buf)
                FfiConverterULong.write(value.roomKeysImported, buf)
                FfiConverterULong.write(value.toDeviceEvents, buf)
                Unit
            }
            is DehydratedDeviceEvent.RehydrationError -> {
                buf.putInt(8)
                FfiConverterString.write(value.error, buf)
                Unit
            }
            is DehydratedDeviceEvent.RotationError -> {
                buf.putInt(9)
                FfiConverterString.write(value.error, buf)
                Unit
            }
        }.let { /* used as an expression so the when must be exhaustive */ }
    }
}
