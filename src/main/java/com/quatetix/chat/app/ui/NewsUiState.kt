package com.quatetix.chat.app.ui

import com.quatetix.chat.core.matrix.ApiNewsArticle
import com.quatetix.chat.core.matrix.ApiNewsDetail

/**
 * 新闻页的状态，这里只描述 UI 需要的数据。
 */
data class NewsUiState(
    val loading: Boolean = true,
    val refreshing: Boolean = false,
    val articles: List<ApiNewsArticle> = emptyList(),
    val selected: ApiNewsDetail? = null,
    val detailLoading: Boolean = false,
    val selectedCategory: String = "",
    val favoritesOnly: Boolean = false,
    val error: String? = null,
)
