/*
 * The delivery state of one message: sending, sent, or failed to send.
 */
package com.quatetix.chat.core.model

enum class MessageDeliveryState { SENDING, SENT, FAILED }
