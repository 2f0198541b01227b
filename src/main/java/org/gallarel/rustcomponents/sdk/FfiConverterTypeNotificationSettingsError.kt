package org.gallarel.rustcomponents.sdk

import java.nio.ByteBuffer

/**
 * Encoded as a 4-byte variant tag from 1 to 8, followed by that variant's fields. read,
 * allocationSize and write must agree on both the tag numbers and the field order.
 */
public object FfiConverterTypeNotificationSettingsError: FfiConverterRustBuffer<NotificationSettingsException> {
    override fun read(buf: ByteBuffer): NotificationSettingsException {
        
            // Tags are 1-based. Any value outside 1 to 8 means the bytes are not this type, so it
            // fails instead of guessing a variant.
            return when(buf.getInt()) {
            // The first four variants each carry one string, read straight after the tag.
            1 -> NotificationSettingsException.Generic(
                FfiConverterString.read(
                    buf,
                ),
                )
            2 -> NotificationSettingsException.InvalidParameter(
                FfiConverterString.read(
                    buf,
                ),
                )
            3 -> NotificationSettingsException.InvalidRoomId(
                FfiConverterString.read(
                    buf,
                ),
                )
            4 -> NotificationSettingsException.RuleNotFound(
                FfiConverterString.read(
                    buf,
                ),
                )
            // Variants 5 to 8 carry no fields, so only the tag is consumed.
            5 -> NotificationSettingsException.UnableToAddPushRule()
            6 -> NotificationSettingsException.UnableToRemovePushRule()
            7 -> NotificationSettingsException.UnableToSavePushRules()
            8 -> NotificationSettingsException.UnableToUpdatePushRule()
            else -> throw RuntimeException("invalid error enum value, something is very wrong!!")
        }
        
    }

    
    /**
     * Each case must count exactly the bytes that write puts for the same variant. For example,
     * Generic is the 4-byte tag plus the string size that FfiConverterString reports for msg.
     */
    override fun allocationSize(value: NotificationSettingsException): ULong {
        return when(value) {
            is NotificationSettingsException.Generic -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is NotificationSettingsException.InvalidParameter -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.msg)
            )
            is NotificationSettingsException.InvalidRoomId -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.roomId)
            )
            is NotificationSettingsException.RuleNotFound -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
                + FfiConverterString.allocationSize(value.ruleId)
            )
            is NotificationSettingsException.UnableToAddPushRule -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is NotificationSettingsException.UnableToRemovePushRule -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is NotificationSettingsException.UnableToSavePushRules -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
            is NotificationSettingsException.UnableToUpdatePushRule -> (
                // Add the size for the Int that specifies the variant plus the size needed for all fields
                4UL
            )
        }
    }

    /**
     * The tag always comes before any field, and its number must match the one read maps back.
     * Renumbering a variant in only one place would decode errors as the wrong kind.
     */
    override fun write(value: NotificationSettingsException, buf: ByteBuffer) {
        when(value) {
            is NotificationSettingsException.Generic -> {
                buf.putInt(1)
                Unit
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is NotificationSettingsException.InvalidParameter -> {
                buf.putInt(2)
                Unit
                FfiConverterString.write(value.msg, buf)
                Unit
            }
            is NotificationSettingsException.InvalidRoomId -> {
                buf.putInt(3)
                Unit
                FfiConverterString.write(value.roomId, buf)
                Unit
            }
            is NotificationSettingsException.RuleNotFound -> {
                buf.putInt(4)
                Unit
                FfiConverterString.write(value.ruleId, buf)
                Unit
            }
            is NotificationSettingsException.UnableToAddPushRule -> {
                // Variants without fields write only their tag.
                buf.putInt(5)
                Unit
            }
            is NotificationSettingsException.UnableToRemovePushRule -> {
                buf.putInt(6)
                Unit
            }
            is NotificationSettingsException.UnableToSavePushRules -> {
                buf.putInt(7)
                Unit
            }
            is NotificationSettingsException.UnableToUpdatePushRule -> {
                buf.putInt(8)
                Unit
            }
        }
    }
}
