/*
 * Keeps the state for a news screen that Compose can observe: a single NewsUiState value, replaced
 * by a copy on every change so observers see each update. On creation it fills the list from a
 * JSON feed cached in shared preferences, then fetches the feed from the API with the repository's
 * access token and overwrites that cache on success. Opening an article fetches its detail and
 * stores one JSON entry per article id, which is used instead when a later fetch fails. Favorite
 * toggles update the list and the open detail locally before the API call is made.
 */
package com.quatetix.chat.app.ui

import android.content.Context

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory

import com.quatetix.chat.core.matrix.ApiNewsArticle
import com.quatetix.chat.core.matrix.ApiNewsDetail
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository

import kotlinx.coroutines.launch

/**
 * When context is null, prefs() returns null, so every cache read and write is skipped and only
 * the network is used.
 */
class NewsViewModel(
    private val authRepository: AuthRepository,
    private val api: AuroraApi,
    private val context: Context? = null,
) : ViewModel() {
    /**
     * Only the methods below change it, each by copying the current value, so fields not named in
     * a copy keep their values.
     */
    var state by mutableStateOf(NewsUiState())
        private set

    init {
        // Show last-known feed instantly, then refresh from network.
        loadCachedFeed()
        // The cache load runs first and sets articles synchronously, so refresh sees a non-empty
        // list and shows refreshing instead of a full loading state.
        refresh()
    }

    private fun prefs() = context?.getSharedPreferences("zhengxing_news_cache", android.content.Context.MODE_PRIVATE)

    private fun loadCachedFeed() {
        // With no context or no stored feed, the initial NewsUiState stays untouched.
        val p = prefs() ?: return
        val raw = p.getString("feed", null) ?: return
        try {
            val arr = org.json.JSONArray(raw)
            val out = buildList {
                for (i in 0 until arr.length()) {
                    val o = arr.getJSONObject(i)
                    // Missing keys read as empty strings, false or 0, and cover_tone falls back to
                    // "red".
                    add(ApiNewsArticle(
                        articleId = o.optString("article_id"),
                        category = o.optString("category"),
                        title = o.optString("title"),
                        summary = o.optString("summary"),
                        sourceName = o.optString("source_name"),
                        hasVideo = o.optBoolean("has_video"),
                        coverTone = o.optString("cover_tone", "red"),
                        publishedAt = o.optLong("published_at"),
                        isFavorite = o.optBoolean("is_favorite"),
                    ))
                }
            }
            // An empty cached array changes nothing, so the initial loading state remains until
            // the network answers.
            if (out.isNotEmpty()) state = state.copy(loading = false, articles = out)
        } catch (_: Throwable) {
            // Corrupt cache: ignore, fetch fresh.
        }
    }

    private fun saveFeed(articles: List<ApiNewsArticle>) {
        val arr = org.json.JSONArray()
        articles.forEach { a ->
            arr.put(org.json.JSONObject()
                .put("article_id", a.articleId)
                .put("category", a.category)
                .put("title", a.title)
                .put("summary", a.summary)
                .put("source_name", a.sourceName)
                .put("has_video", a.hasVideo)
                .put("cover_tone", a.coverTone)
                .put("published_at", a.publishedAt)
                .put("is_favorite", a.isFavorite))
        }
        // The whole feed is replaced each time, and is_favorite is stored as the server returned
        // it.
        prefs()?.edit()?.putString("feed", arr.toString())?.apply()
    }

    fun refresh() {
        // Skips the call while a refresh over an already shown list is running.
        if (state.refreshing) return
        viewModelScope.launch {
            // Without a token the flow ends here with a fixed error and no network call.
            val token = authRepository.accessToken() ?: run {
                state = state.copy(loading = false, error = "登录已失效")
                return@launch
            }
            // For example, with 5 cached articles this sets loading false and refreshing true;
            // with none, loading true and refreshing false.
            state = state.copy(
                loading = state.articles.isEmpty(),
                refreshing = state.articles.isNotEmpty(),
                error = null,
            )
            runCatching { api.newsFeed(token) }
                .onSuccess { articles ->
                    saveFeed(articles)
                    // The fetched list replaces any cached one completely.
                    state = state.copy(loading = false, refreshing = false, articles = articles)
                }
                .onFailure { error ->
                    state = state.copy(
                        loading = false,
                        refreshing = false,
                        error = error.message?.takeIf { it.isNotBlank() } ?: "资讯加载失败",
                    )
                }
        }
    }

    fun open(article: ApiNewsArticle) {
        // Ignores further opens while one detail request is in flight.
        if (state.detailLoading) return
        viewModelScope.launch {
            // A missing token ends silently, with no error shown.
            val token = authRepository.accessToken() ?: return@launch
            state = state.copy(detailLoading = true, error = null)
            runCatching { api.newsArticle(token, article.articleId) }
                .onSuccess {
                    // Stored under "detail_" plus the id, overwriting any earlier copy; a null
                    // videoUrl removes that key, because org.json's put drops a key whose value is
                    // null.
                    prefs()?.edit()?.putString("detail_${it.articleId}", org.json.JSONObject()
                        .put("article_id", it.articleId)
                        .put("category", it.category)
                        .put("title", it.title)
                        .put("summary", it.summary)
                        .put("body", it.body)
                        .put("source_name", it.sourceName)
                        .put("video_url", it.videoUrl)
                        .put("cover_tone", it.coverTone)
                        .put("published_at", it.publishedAt)
                        .put("is_favorite", it.isFavorite)
                        .toString())?.apply()
                    state = state.copy(detailLoading = false, selected = it)
                }
                .onFailure { error ->
                    // Fallback: open the last cached copy of the full article, if any.
                    val cached = prefs()?.getString("detail_${article.articleId}", null)
                    // The cache key uses the tapped article's id, which matches the key written on
                    // success when the server returns the same id.
                    if (cached != null) {
                        try {
                            val o = org.json.JSONObject(cached)
                            // A removed or blank video_url reads back as an empty string, which
                            // takeIf turns into null again.
                            state = state.copy(
                                detailLoading = false,
                                selected = ApiNewsDetail(
                                    articleId = o.optString("article_id"),
                                    category = o.optString("category"),
                                    title = o.optString("title"),
                                    summary = o.optString("summary"),
                                    body = o.optString("body"),
                                    sourceName = o.optString("source_name"),
                                    videoUrl = o.optString("video_url").takeIf { s -> s.isNotBlank() },
                                    coverTone = o.optString("cover_tone", "red"),
                                    publishedAt = o.optLong("published_at"),
                                    isFavorite = o.optBoolean("is_favorite"),
                                ),
                            )
                        } catch (_: Throwable) {
                            // Unreadable cache entry: the state is left unchanged.
                        }
                    } else {
                        // Only when no cached copy exists does the failure reach the user as an
                        // error.
                        state = state.copy(
                            detailLoading = false,
                            error = error.message?.takeIf { it.isNotBlank() } ?: "打开资讯失败",
                        )
                    }
                }
        }
    }

    /**
     * The change is shown at once and then sent to the server.
     */
    fun toggleFavorite(articleId: String, favorite: Boolean) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            val selected = state.selected
            // The open detail is only changed when it is the same article.
            if (selected != null && selected.articleId == articleId) {
                state = state.copy(selected = selected.copy(isFavorite = favorite))
            }
            // The list is only rebuilt when it contains the article.
            val current = state.articles.firstOrNull { it.articleId == articleId }
            if (current != null) {
                state = state.copy(
                    articles = state.articles.map { article ->
                        if (article.articleId == articleId) article.copy(isFavorite = favorite) else article
                    },
                )
            }
            // On failure the local favorite flag keeps the new value; only an error message is
            // set.
            runCatching { api.setNewsFavorite(token, articleId, favorite) }
                .onFailure { error ->
                    state = state.copy(error = error.message?.takeIf { it.isNotBlank() } ?: "收藏失败")
                }
        }
    }

    /**
     * Clears only the selection; the cached detail entry stays in preferences.
     */
    fun close() {
        state = state.copy(selected = null)
    }

    fun dismissError() {
        state = state.copy(error = null)
    }

    companion object {
        /**
         * The context is optional here too, and leaving it null gives an instance without caching.
         */
        fun factory(authRepository: AuthRepository, api: AuroraApi, context: android.content.Context? = null): ViewModelProvider.Factory =
            viewModelFactory { initializer { NewsViewModel(authRepository, api, context) } }
    }
}
