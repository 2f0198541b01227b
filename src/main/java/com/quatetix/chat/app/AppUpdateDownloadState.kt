/*
 * Snapshot of an update download's version, progress, resulting file and error.
 */
package com.quatetix.chat.app

import java.io.File

data class AppUpdateDownloadState(
    val versionCode: Long = 0L,
    val downloading: Boolean = false,
    val progress: Long = 0L,
    val file: File? = null,
    val error: String? = null
)
