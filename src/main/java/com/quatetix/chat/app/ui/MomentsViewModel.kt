/*
 * Keeps the moments feed screen's data in one Compose-observed MomentsUiState and updates it from
 * coroutines on viewModelScope. Network actions first ask AuthRepository for an access token, call
 * AuroraApi with it, and on success rewrite only the affected parts of the state through copy.
 * Most failures become an error string that the UI clears with dismissError, while a successful
 * post or delete sets info, which dismissInfo clears. Loading starts in init, and a successful
 * post reloads the whole list.
 */
package com.quatetix.chat.app.ui

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quatetix.chat.core.matrix.ApiMoment
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import kotlinx.coroutines.launch

class MomentsViewModel(
    private val authRepository: AuthRepository,
    private val api: AuroraApi,
) : ViewModel() {
    /**
     * Only this class replaces state, and every update copies the previous value, so fields that a
     * change does not name keep their values.
     */
    var state by mutableStateOf(MomentsUiState())
        private set

    init {
        // Loading begins as soon as the factory builds the view model, so the UI shows the default
        // MomentsUiState until the first result arrives.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val token = authRepository.accessToken()
            // A missing token ends loading with an error instead of leaving the screen waiting,
            // and any moments already shown stay in place.
            if (token == null) {
                state = state.copy(loading = false, error = "登录已失效")
                return@launch
            }
            runCatching { api.moments(token) }
                .onSuccess { moments ->
                    state = state.copy(loading = false, moments = withOwnership(moments), error = null)
                }
                .onFailure { cause ->
                    state = state.copy(loading = false, error = cause.message?.ifBlank { null } ?: "加载失败")
                }
        }
    }

    fun post(body: String, visibility: String = "public", attachments: List<Pair<ByteArray, String>> = emptyList()) {
        val value = body.trim()
        // The posting flag is set before launch, so a second tap made while a post is in flight
        // returns here and does not submit a duplicate.
        if (value.isBlank() || state.posting) return
        state = state.copy(posting = true, error = null, info = null)
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: run {
                state = state.copy(posting = false)
                return@launch
            }
            runCatching {
                // Uploads run one after another in list order inside runCatching, so a failed
                // upload aborts the post and no moment is created. The index keeps file names
                // distinct within one call: a second attachment of type image/png at time T
                // becomes moment_image_T_1.jpg, because any non-video type gets the jpg extension.
                val mediaUrls = attachments.mapIndexed { index, (bytes, mime) ->
                    val ext = if (mime.startsWith("video")) "mp4" else "jpg"
                    authRepository.uploadMedia(bytes, mime, "moment_${if (mime.startsWith("video")) "video" else "image"}_${System.currentTimeMillis()}_${index}.${ext}")
                }
                // mediaUrls holds what uploadMedia returned, in the same order as the attachments.
                api.postMoment(token, value, visibility, mediaUrls)
            }
                .onSuccess {
                    state = state.copy(posting = false, info = "已发布")
                    // The new moment appears only after this reload completes in its own
                    // coroutine.
                    refresh()
                }
                .onFailure { cause ->
                    state = state.copy(posting = false, error = cause.message?.ifBlank { null } ?: "发布失败")
                }
        }
    }

    /** 点赞 / 取消点赞：以服务端返回的 likeCount / liked 为准刷新。 */
    fun toggleLike(moment: ApiMoment) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            // A failure here leaves state unchanged and shows no error.
            runCatching { api.toggleMomentLike(token, moment.momentId) }
                .onSuccess { (likeCount, liked) ->
                    state = state.copy(
                        moments = state.moments.map {
                            if (it.momentId == moment.momentId) it.copy(likeCount = likeCount, likedByMe = liked) else it
                        },
                    )
                }
        }
    }

    fun loadComments(momentId: String) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            // A successful result replaces any earlier list cached for this moment.
            runCatching { api.momentComments(token, momentId) }
                .onSuccess { comments ->
                    state = state.copy(comments = state.comments + (momentId to comments))
                }
                .onFailure { cause ->
                    state = state.copy(error = cause.message?.ifBlank { null } ?: "加载失败")
                }
        }
    }

    fun addComment(momentId: String, body: String) {
        val value = body.trim()
        if (value.isBlank()) return
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            runCatching { api.postMomentComment(token, momentId, value) }
                .onSuccess { comment ->
                    val current = state.comments[momentId].orEmpty()
                    // The new comment is appended to the cached list, which is empty if comments
                    // were never loaded, and the local commentCount rises by one, for example from
                    // 3 to 4.
                    state = state.copy(
                        comments = state.comments + (momentId to current + comment),
                        moments = state.moments.map {
                            if (it.momentId == momentId) it.copy(commentCount = it.commentCount + 1) else it
                        },
                    )
                }
                .onFailure { cause ->
                    state = state.copy(error = cause.message?.ifBlank { null } ?: "评论失败")
                }
        }
    }

    fun deleteComment(commentId: String) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            runCatching { api.deleteMomentComment(token, commentId) }
                .onSuccess {
                    // The owning moment must be found before the filtering below, because after it
                    // the comment is gone from every cached list.
                    val ownerMomentId = state.comments.entries
                        .firstOrNull { (_, list) -> list.any { it.commentId == commentId } }?.key
                    state = state.copy(
                        comments = state.comments.mapValues { (_, list) ->
                            list.filterNot { it.commentId == commentId }
                        },
                        moments = state.moments.map {
                            if (it.momentId == ownerMomentId) it.copy(commentCount = it.commentCount - 1) else it
                        },
                    )
                }
        }
    }

    /**
     * Returns whatever bytes AuthRepository gives for the URL, without a token or any state
     * change.
     */
    suspend fun loadMedia(mxcUrl: String): ByteArray = authRepository.loadMedia(mxcUrl)

    fun delete(moment: ApiMoment) {
        // The deleting flag rejects a second delete while one is running, and canDelete decides
        // whether deletion is offered at all.
        if (state.deleting || !moment.canDelete) return
        state = state.copy(deleting = true, error = null, info = null)
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: run {
                state = state.copy(deleting = false)
                return@launch
            }
            runCatching { api.deleteMoment(token, moment.momentId) }
                .onSuccess {
                    // The moment is removed locally instead of reloading the list.
                    state = state.copy(
                        deleting = false,
                        moments = state.moments.filterNot { it.momentId == moment.momentId },
                        info = "动态已删除",
                    )
                }
                .onFailure { cause ->
                    state = state.copy(deleting = false, error = cause.message?.ifBlank { null } ?: "删除失败")
                }
        }
    }

    fun dismissError() {
        state = state.copy(error = null)
    }

    fun dismissInfo() {
        state = state.copy(info = null)
    }

    /**
     * Ownership is computed on the client. If currentUserId is null, every moment gets isOwn
     * false.
     */
    private suspend fun withOwnership(moments: List<ApiMoment>): List<ApiMoment> {
        val currentUserId = authRepository.currentUserId()
        return moments.map { moment -> moment.copy(isOwn = currentUserId != null && moment.userId == currentUserId) }
    }

    companion object {
        /**
         * Needed because the constructor takes dependencies that the default ViewModel factory
         * cannot supply.
         */
        fun factory(authRepository: AuthRepository, api: AuroraApi): ViewModelProvider.Factory {
            return viewModelFactory { initializer { MomentsViewModel(authRepository, api) } }
        }
    }
}
