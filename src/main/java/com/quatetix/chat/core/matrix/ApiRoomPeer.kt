/*
 * Holds a room peer's user id with nullable name, IP, location and ISP; only regionLabel defaults
 * to null.
 */
package com.quatetix.chat.core.matrix

data class ApiRoomPeer(
    val userId: String,
    val displayName: String?,
    val ip: String?,
    val country: String?,
    val province: String?,
    val city: String?,
    val regionLabel: String? = null,
    val isp: String?,
    val updatedAt: Long?
)
