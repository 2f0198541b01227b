/*
 * Describes one line member; only userId and username can't be null.
 */
package com.quatetix.chat.core.matrix

data class ApiLineMember(
    val userId: String,
    val username: String,
    val displayName: String?,
    val gender: String?,
    val age: Int?,
    val bio: String?,
)
