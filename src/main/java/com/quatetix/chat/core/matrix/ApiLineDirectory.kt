/*
 * Holds a line's optional id and name together with its members.
 */
package com.quatetix.chat.core.matrix

data class ApiLineDirectory(
    val lineId: String?,
    val lineName: String?,
    val members: List<ApiLineMember>,
)
