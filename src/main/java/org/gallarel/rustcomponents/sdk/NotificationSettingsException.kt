/*
 * Notification settings errors. The base passes no message to kotlin.Exception. Four variants
 * override message from their own field, and the four UnableTo variants leave it null.
 */
package org.gallarel.rustcomponents.sdk

sealed class NotificationSettingsException: kotlin.Exception() {
    class Generic(
        val `msg`: kotlin.String
    ) : NotificationSettingsException() {
        /**
         * Builds the message from the field, so Generic with msg x gives the message msg=x.
         */
        override val message
            get() = "msg=${ `msg` }"
    }
    class InvalidParameter(
        val `msg`: kotlin.String
    ) : NotificationSettingsException() {
        override val message
            get() = "msg=${ `msg` }"
    }
    class InvalidRoomId(
        val `roomId`: kotlin.String
    ) : NotificationSettingsException() {
        override val message
            get() = "roomId=${ `roomId` }"
    }
    class RuleNotFound(
        val `ruleId`: kotlin.String
    ) : NotificationSettingsException() {
        override val message
            get() = "ruleId=${ `ruleId` }"
    }
    class UnableToAddPushRule() : NotificationSettingsException()
    class UnableToRemovePushRule() : NotificationSettingsException()
    class UnableToSavePushRules() : NotificationSettingsException()
    class UnableToUpdatePushRule() : NotificationSettingsException()

    /**
     * Lets the class name act as the handler for Rust calls, lifting the error buffer via
     * FfiConverterTypeNotificationSettingsError.
     */
    companion object ErrorHandler : UniffiRustCallStatusErrorHandler<NotificationSettingsException> {
        override fun lift(error_buf: RustBuffer.ByValue): NotificationSettingsException = FfiConverterTypeNotificationSettingsError.lift(error_buf)
    }
}
