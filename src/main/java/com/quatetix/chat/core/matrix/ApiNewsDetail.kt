/*
 * Holds one article's full text, optional source and video, and a favorite flag defaulting to
 * false.
 */
package com.quatetix.chat.core.matrix

data class ApiNewsDetail(
    val articleId: String,
    val category: String,
    val title: String,
    val summary: String,
    val body: String,
    val sourceName: String?,
    val videoUrl: String?,
    val coverTone: String,
    val publishedAt: Long,
    val isFavorite: Boolean = false
)
