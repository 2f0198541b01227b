/*
 * Immutable article record where sourceName may be null and isFavorite defaults to false when
 * omitted.
 */
package com.quatetix.chat.core.matrix

data class ApiNewsArticle(
    val articleId: String,
    val category: String,
    val title: String,
    val summary: String,
    val sourceName: String?,
    val hasVideo: Boolean,
    val coverTone: String,
    val publishedAt: Long,
    val isFavorite: Boolean = false,
)
