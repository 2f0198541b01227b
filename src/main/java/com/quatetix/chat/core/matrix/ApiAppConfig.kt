/*
 * Holds a single boolean setting, e2eePrivateChat, as an immutable value with generated equality.
 */
package com.quatetix.chat.core.matrix

data class ApiAppConfig(
    val e2eePrivateChat: Boolean,
)
