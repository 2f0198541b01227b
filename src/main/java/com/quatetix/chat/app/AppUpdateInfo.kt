/*
 * Describes an available app update: version, download location, checksum, notes, size.
 */
package com.quatetix.chat.app

data class AppUpdateInfo(
    val versionCode: Long,
    val versionName: String,
    val downloadUrl: String,
    val sha256: String,
    val notes: String,
    val sizeBytes: Long
)
