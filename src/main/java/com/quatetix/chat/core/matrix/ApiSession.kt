/*
 * Holds an access token together with its user, device and homeserver identifiers.
 */
package com.quatetix.chat.core.matrix

data class ApiSession(
    val accessToken: String,
    val userId: String,
    val deviceId: String,
    val homeserver: String,
)
