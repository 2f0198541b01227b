/*
 * Drives one room's chat screen. It opens a timeline session and mirrors each emitted message list
 * into a Compose-observed ChatUiState. Edits, deletes and sends go through that open session, and
 * their failures land in the error field. With an access token and API present, it also loads the
 * peer's location line and the room context. A managed room sets archiveToken, after which each
 * message emission triggers bounded archive uploads, deduplicated per event. Actions invoked
 * before the session is set are dropped silently, and onCleared closes the session.
 */
package com.quatetix.chat.app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.ChatRepository
import com.quatetix.chat.core.matrix.TimelineSession
import com.quatetix.chat.core.model.ChatMessage
import kotlinx.coroutines.launch

/**
 * 单个房间的聊天状态。封装 [ChatRepository.openTimeline]：打开房间 →
 * 把时间线消息映射成 [ChatUiState] → 支持发送 / 媒体懒加载 / 关时间线。
 *
 * [factory] 闭住构造参数来创建实例。
 */
class ChatViewModel(
    private val roomId: String,
    private val chatRepository: ChatRepository,
    /** 对端用户 ID（可选）；非空才加载对端位置。 */
    private val peerUserId: String? = null,
    /** 提供访问令牌；为空则不加载位置、不归档。 */
    private val authRepository: AuthRepository? = null,
    private val api: AuroraApi? = null,
) : ViewModel() {
    /** 归档上传令牌；仅在房间受管时设置，非空即开启归档。 */
    private var archiveToken: String? = null
    /**
     * Stays null until openTimeline succeeds, so edit, delete and send calls made earlier return
     * without effect.
     */
    private var session: TimelineSession? = null

    private val _state = mutableStateOf(ChatUiState())
    val state: ChatUiState get() = _state.value

    /**
     * Maps an eventId to the last stamp that uploaded successfully, e.g. "false:false" and later
     * "false:true" once a redaction arrives, so only changed versions are resent.
     */
    private val archivedVersions = mutableMapOf<String, String>()
    /**
     * Holds eventIds whose upload is launched and unfinished; add returning false blocks a second
     * concurrent upload for the same event.
     */
    private val archiveInFlight = mutableSetOf<String>()

    init {
        viewModelScope.launch {
            // On failure, isLoading is cleared and a non-blank exception message is shown, else
            // the default text; collection is never started.
            val opened = runCatching { chatRepository.openTimeline(roomId) }
            opened.exceptionOrNull()?.let {
                _state.value = _state.value.copy(
                    isLoading = false,
                    error = it.message?.takeIf { m -> m.isNotBlank() } ?: "打开会话失败",
                )
                return@launch
            }
            val s = opened.getOrThrow()
            session = s
            _state.value = _state.value.copy(isLoading = false, roomName = s.roomName)
            // 房间受管即开启归档，并显示归档告知。
            loadManagedContext()
            // Collection suspends for the life of viewModelScope; each emission replaces the whole
            // list, then archives it and marks the room read.
            s.messages.collect { list ->
                _state.value = _state.value.copy(isLoading = false, messages = list)
                archiveMessages(list)
                s.markRead()
            }
        }
        // 对端位置行：已授权显示"省 · 市"，未授权显示"位置未授权"；任何失败静默。
        if (peerUserId != null && authRepository != null && api != null) {
            viewModelScope.launch {
                // A null token ends this coroutine, and any API failure is swallowed, leaving
                // location unchanged.
                val token = authRepository.accessToken() ?: return@launch
                // 异常收口，避免未捕获异常崩掉聊天界面。
                runCatching { api.customerLocation(token, peerUserId) }
                    .onSuccess { loc ->
                        val line = if (!loc.consent) "位置未授权"
                        else listOfNotNull(loc.province, loc.city)
                            .filter { it.isNotBlank() }
                            .joinToString(" · ")
                            .takeIf { it.isNotBlank() }
                        // Without consent the line is the unauthorised text; with province "A" and
                        // a blank city it becomes "A"; with both blank it is null.
                        _state.value = _state.value.copy(location = line)
                    }
            }
        }
    }

    /** 房间受管 → 开启消息归档，并在界面显示归档告知；非受管房间不归档。 */
    private fun loadManagedContext() {
        // Without an API or auth repository the room is treated as unmanaged and archiving never
        // starts.
        val api = api ?: return
        val auth = authRepository ?: return
        viewModelScope.launch {
            val token = auth.accessToken() ?: return@launch
            runCatching { api.roomContext(token, roomId) }
                .onSuccess { ctx ->
                    if (ctx.managed) {
                        // Set inside a coroutine, so emissions collected earlier were skipped by
                        // archiveMessages; the catch-up call below covers them.
                        archiveToken = token
                        _state.value = _state.value.copy(
                            notice = ctx.notice ?: DEFAULT_MANAGED_NOTICE,
                        )
                        // 补传当前快照（开启归档前已到的消息）
                        archiveMessages(_state.value.messages)
                    }
                }
        }
    }

    /** 有界补传：最近 80 条中 eventId 以 "$" 开头的事件；(edited,redacted) 变化即
     *  重传。失败静默（归档不影响聊天）。 */
    private fun archiveMessages(messages: List<ChatMessage>) {
        val token = archiveToken ?: return
        val api = api ?: return
        // Only the newest 80 messages are considered, e.g. of 200 messages just the last 80, which
        // bounds uploads per emission.
        messages.takeLast(80)
            .filter { it.eventId?.startsWith("$") == true }
            .forEach { m ->
                val eventId = m.eventId ?: return@forEach
                // 同一事件可能多次发出：按 eventId+标记去重，
                // 且每个事件同时只允许一个进行中的上传。
                val stamp = "${m.edited}:${m.redacted}"
                // The stamp check runs before add, so an already archived version never enters the
                // in-flight set.
                if (archivedVersions[eventId] == stamp || !archiveInFlight.add(eventId)) return@forEach
                viewModelScope.launch {
                    runCatching {
                        api.archiveMessage(
                            token = token, roomId = roomId, eventId = eventId,
                            senderId = m.sender, kind = m.kind.name, body = m.body,
                            ts = m.timestampMillis, isEdited = m.edited,
                            isRedacted = m.redacted,
                        )
                    }.onSuccess { archivedVersions[eventId] = stamp }
                    // Removed on success and failure alike, so a failed upload is retried on the
                    // next emission with the same stamp.
                    archiveInFlight.remove(eventId)
                }
            }
    }

    fun editMessage(eventId: String, text: String) {
        // Whitespace-only edits are ignored rather than sent as empty bodies.
        val body = text.trim()
        if (body.isEmpty()) return
        val s = session ?: return
        viewModelScope.launch {
            runCatching { s.editText(eventId, body) }.exceptionOrNull()?.let {
                _state.value = _state.value.copy(error = it.message?.takeIf { m -> m.isNotBlank() } ?: "编辑失败")
            }
        }
    }

    fun deleteMessage(eventId: String) {
        val s = session ?: return
        viewModelScope.launch {
            runCatching { s.redact(eventId) }.exceptionOrNull()?.let {
                _state.value = _state.value.copy(error = it.message?.takeIf { m -> m.isNotBlank() } ?: "删除失败")
            }
        }
    }

    /**
     * Blank text is dropped after trimming; the trimmed body is what gets sent.
     */
    fun send(text: String) {
        val body = text.trim()
        if (body.isEmpty()) return
        launchSend { it.sendText(body) }
    }

    fun sendImage(bytes: ByteArray, filename: String, mimeType: String) =
        launchSend { it.sendImage(bytes, filename, mimeType) }

    fun sendFile(bytes: ByteArray, filename: String, mimeType: String) =
        launchSend { it.sendFile(bytes, filename, mimeType) }

    fun sendVoice(bytes: ByteArray, filename: String, mimeType: String, durationMillis: Long) =
        launchSend { it.sendVoice(bytes, filename, mimeType, durationMillis) }

    /** 懒加载媒体字节；会话未打开时返回 null。 */
    suspend fun loadMedia(eventId: String): ByteArray? = session?.loadMedia(eventId)

    /**
     * Shared by all send variants; a failure sets error to the exception message or the generic
     * send-failed text.
     */
    private fun launchSend(block: suspend (TimelineSession) -> Unit) {
        val s = session ?: return
        viewModelScope.launch {
            runCatching { block(s) }.exceptionOrNull()?.let {
                _state.value = _state.value.copy(error = it.message?.takeIf { m -> m.isNotBlank() } ?: "发送失败")
            }
        }
    }

    /**
     * Only error is reset; messages, notice and location are kept.
     */
    fun dismissError() {
        _state.value = _state.value.copy(error = null)
    }

    /**
     * The session is closed and cleared before the base cleanup; later loadMedia calls then return
     * null.
     */
    override fun onCleared() {
        session?.close()
        session = null
        super.onCleared()
    }

    companion object {
        fun factory(
            roomId: String,
            repository: ChatRepository,
            peerUserId: String? = null,
            authRepository: AuthRepository? = null,
            api: AuroraApi? = null,
        ): ViewModelProvider.Factory =
            viewModelFactory {
                // The factory captures these arguments, so each created instance is bound to one
                // room.
                initializer { ChatViewModel(roomId, repository, peerUserId, authRepository, api) }
            }

        private const val DEFAULT_MANAGED_NOTICE =
            "客服会话：为安全与合规，消息及删除记录可能保留 90 天。"
    }
}
