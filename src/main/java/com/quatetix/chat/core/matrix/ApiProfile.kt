/*
 * Profile record where only userId and locationConsent are required; the other fields are
 * nullable.
 */
package com.quatetix.chat.core.matrix

data class ApiProfile(
    val userId: String,
    val email: String?,
    val displayName: String?,
    val gender: String?,
    val age: Int?,
    val bio: String?,
    val avatarUrl: String?,
    val locationConsent: Boolean,
)
