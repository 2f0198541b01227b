/*
 * Wraps one room's timeline. An SDK listener replays timeline diffs onto a mirrored row list while
 * holding a lock, then publishes the mapped chat messages through a StateFlow. While mapping, it
 * caches each message's media source by id so that loadMedia can fetch it later. Text, images,
 * files and voice are sent through the SDK timeline, but edits and redactions go as direct
 * authenticated PUT requests to the homeserver. start attaches the listener and loads the first
 * page, and close cancels the listener and closes the timeline.
 */
package com.quatetix.chat.core.matrix

import android.graphics.BitmapFactory
import com.quatetix.chat.core.model.ChatMessage
import com.quatetix.chat.core.model.ChatMessageKind
import com.quatetix.chat.core.model.MessageDeliveryState
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder
import java.time.Duration
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import org.json.JSONObject
import org.gallarel.rustcomponents.sdk.AudioInfo
import org.gallarel.rustcomponents.sdk.EventOrTransactionId
import org.gallarel.rustcomponents.sdk.EventSendState
import org.gallarel.rustcomponents.sdk.EventTimelineItem
import org.gallarel.rustcomponents.sdk.FileInfo
import org.gallarel.rustcomponents.sdk.ImageInfo
import org.gallarel.rustcomponents.sdk.MediaSource
import org.gallarel.rustcomponents.sdk.MessageType
import org.gallarel.rustcomponents.sdk.MsgLikeKind
import org.gallarel.rustcomponents.sdk.ProfileDetails
import org.gallarel.rustcomponents.sdk.ReceiptType
import org.gallarel.rustcomponents.sdk.TaskHandle
import org.gallarel.rustcomponents.sdk.TextMessageContent
import org.gallarel.rustcomponents.sdk.Timeline
import org.gallarel.rustcomponents.sdk.TimelineDiff
import org.gallarel.rustcomponents.sdk.TimelineItemContent
import org.gallarel.rustcomponents.sdk.TimelineListener
import org.gallarel.rustcomponents.sdk.UploadParameters
import org.gallarel.rustcomponents.sdk.UploadSource

/**
 * 单个房间的 Matrix 时间线包装。负责事件拉取、发送和媒体加载。
 */
class TimelineSession(
    val roomId: String,
    val roomName: String,
    private val timeline: Timeline,
    private val homeserverUrl: String,
    private val accessToken: String,
    private val mediaLoader: suspend (MediaSource, Boolean) -> ByteArray?,
) : AutoCloseable {
    /**
     * Set by start and cancelled in close; it stays null if start never ran.
     */
    private var listenerHandle: TaskHandle? = null
    /**
     * Guards items and mediaSources, which the listener callback writes and loadMedia reads from
     * other threads.
     */
    private val lock = Any()
    // One entry per timeline row, null for non-event rows, so diff indices line up.
    private val items = mutableListOf<EventTimelineItem?>()
    /**
     * Keyed by the same id that becomes ChatMessage.eventId, so a message's id can be passed
     * straight to loadMedia; it is filled only as a side effect of toChatMessage.
     */
    private val mediaSources = mutableMapOf<String, MediaSource>()

    private val _messages = MutableStateFlow<List<ChatMessage>>(emptyList())
    val messages: StateFlow<List<ChatMessage>> = _messages.asStateFlow()

    private val listener = object : TimelineListener {
        override fun onUpdate(diff: List<TimelineDiff>) {
            synchronized(lock) {
                applyDiffs(diff)
                // The list is rebuilt from all rows after the whole batch, so subscribers get one
                // snapshot per callback. Null rows and content that detailsOf rejects are dropped,
                // so message positions do not match row indices.
                _messages.value = items.mapNotNull { it?.toChatMessage() }
            }
        }
    }

    internal suspend fun start() {
        // The listener is added before paginating, so the rows produced by the first backward page
        // arrive as diffs.
        listenerHandle = timeline.addListener(listener)
        // Failures of pagination and of the read receipt are swallowed, so start still completes
        // with the listener attached.
        runCatching { timeline.paginateBackwards(PAGE_SIZE) }
        runCatching { timeline.markAsRead(ReceiptType.READ) }
    }

    suspend fun sendText(text: String) {
        // A null content from the SDK becomes an IllegalStateException raised by error.
        val content = timeline.createMessageContent(
            MessageType.Text(TextMessageContent(body = text, formatted = null)),
        ) ?: error("无法创建消息内容")
        timeline.send(content)
    }

    suspend fun sendImage(bytes: ByteArray, filename: String, mimeType: String) {
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Only the header is read, and no pixels are decoded. If the bytes are not a decodable
        // image, outWidth and outHeight stay non-positive and become null below.
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, bounds)
        // Arguments are positional: height comes before width. For example, a 1920x1080 image
        // gives height 1080u and width 1920u, and size is the raw byte count.
        val imageInfo = ImageInfo(
            bounds.outHeight.takeIf { it > 0 }?.toULong(),
            bounds.outWidth.takeIf { it > 0 }?.toULong(),
            mimeType,
            bytes.size.toULong(),
            null,
            null,
            null,
            null,
        )
        timeline.sendImage(
            uploadParams(bytes, filename),
            null,
            imageInfo,
        )
    }

    suspend fun sendFile(bytes: ByteArray, filename: String, mimeType: String) {
        val fileInfo = FileInfo(
            mimetype = mimeType,
            size = bytes.size.toULong(),
            thumbnailInfo = null,
            thumbnailSource = null,
        )
        // The file is uploaded from the in-memory bytes without a thumbnail.
        timeline.sendFile(uploadParams(bytes, filename), fileInfo)
    }

    suspend fun sendVoice(bytes: ByteArray, filename: String, mimeType: String, durationMillis: Long) {
        val audioInfo = AudioInfo(
            duration = Duration.ofMillis(durationMillis.coerceAtLeast(1L)),
            size = bytes.size.toULong(),
            mimetype = mimeType,
        )
        // The waveform is flat, with all 32 points at zero, because no amplitude is computed from
        // the audio.
        val waveform = List(VOICE_WAVEFORM_POINTS) { 0f }
        timeline.sendVoiceMessage(uploadParams(bytes, filename), audioInfo, waveform)
    }

    /**
     * Matrix 消息编辑。直接调用
     * Matrix Client-Server API：PUT /_matrix/client/v3/rooms/:roomId/send/m.room.message/:txnId
     * 其中 content 包含 m.new_content（新内容）和 m.relates_to（rel_type: m.replace, event_id: 原消息ID）。
     */
    suspend fun editText(eventId: String, newText: String) = withContext(Dispatchers.IO) {
        // The homeserver deduplicates requests by transaction id, so each call builds a fresh one
        // from the current millis and a random six-digit suffix.
        val txnId = "edit_${System.currentTimeMillis()}_${(100000..999999).random()}"
        val body = JSONObject().apply {
            put("msgtype", "m.text")
            // The top-level body is the fallback text prefixed with "* " for clients that do not
            // apply edits. m.new_content carries the replacement text.
            put("body", "* $newText")
            put("m.new_content", JSONObject().apply {
                put("msgtype", "m.text")
                put("body", newText)
            })
            put("m.relates_to", JSONObject().apply {
                put("rel_type", "m.replace")
                put("event_id", eventId)
            })
        }
        // Only roomId is encoded in this path. The edited eventId travels inside the JSON body.
        val path = "/_matrix/client/v3/rooms/${encode(roomId)}/send/m.room.message/$txnId"
        matrixPut(path, body)
    }

    /**
     * 消息撤回。调用 Matrix Client-Server API：
     * PUT /_matrix/client/v3/rooms/:roomId/redact/:eventId/:txnId
     */
    suspend fun redact(eventId: String) = withContext(Dispatchers.IO) {
        val txnId = "redact_${System.currentTimeMillis()}_${(100000..999999).random()}"
        // Here the eventId is part of the URL, so it is encoded too.
        val path = "/_matrix/client/v3/rooms/${encode(roomId)}/redact/${encode(eventId)}/$txnId"
        val body = JSONObject().apply { put("reason", "用户删除") }
        matrixPut(path, body)
    }

    /**
     * The call is blocking. Both callers run it inside withContext(Dispatchers.IO).
     */
    private fun matrixPut(path: String, body: JSONObject) {
        // trimEnd prevents a doubled slash when the base URL ends with '/'.
        val conn = URL(homeserverUrl.trimEnd('/') + path).openConnection() as HttpURLConnection
        try {
            conn.requestMethod = "PUT"
            conn.doOutput = true
            conn.connectTimeout = 15000
            conn.readTimeout = 25000
            conn.setRequestProperty("Content-Type", "application/json; charset=utf-8")
            conn.setRequestProperty("Authorization", "Bearer $accessToken")
            conn.outputStream.use { it.write(body.toString().toByteArray(Charsets.UTF_8)) }
            // Reading responseCode completes the request and waits for the status. Timeouts or I/O
            // failures throw from here or from the write above.
            val code = conn.responseCode
            if (code !in 200..299) {
                // errorStream may be null, and then the message has an empty tail. Otherwise at
                // most 200 characters of the server's error body go into the exception.
                val err = conn.errorStream?.bufferedReader()?.use { it.readText() }.orEmpty()
                error("操作失败（$code）${err.take(200)}")
            }
        } finally {
            // The connection is released in finally, whether the call returns or throws.
            conn.disconnect()
        }
    }

    /**
     * URLEncoder applies form encoding. For example, "!abc:server" becomes "%21abc%3Aserver", and
     * a space would become '+'.
     */
    private fun encode(value: String): String =
        URLEncoder.encode(value, "UTF-8")

    suspend fun loadMedia(eventId: String, thumbnail: Boolean = false): ByteArray? {
        // The result is null when no media source has been recorded for this id, for example for
        // text messages or rows not yet mapped.
        val source = synchronized(lock) { mediaSources[eventId] } ?: return null
        return mediaLoader(source, thumbnail)
    }

    suspend fun markRead() {
        runCatching { timeline.markAsRead(ReceiptType.READ) }
    }

    override fun close() {
        // The listener is cancelled first so that no update runs against a closed timeline. Errors
        // from closing are ignored.
        listenerHandle?.cancel()
        runCatching { timeline.close() }
    }

    /**
     * Sets an upload from memory with no caption, mentions or reply target. All three send methods
     * share it.
     */
    private fun uploadParams(bytes: ByteArray, filename: String) = UploadParameters(
        source = UploadSource.Data(
            bytes = bytes,
            filename = filename,
        ),
        caption = null,
        formattedCaption = null,
        mentions = null,
        inReplyTo = null,
        useSendQueue = null,
    )

    /**
     * Diffs are applied in order, and each index refers to the list after the previous diff.
     * Out-of-range Set and Remove are ignored, Insert is clamped, and pops on an empty list do
     * nothing.
     */
    private fun applyDiffs(diffs: List<TimelineDiff>) {
        for (diff in diffs) {
            when (diff) {
                is TimelineDiff.Reset -> {
                    items.clear()
                    items.addAll(diff.values.map { it.asEvent() })
                }
                is TimelineDiff.Append -> items.addAll(diff.values.map { it.asEvent() })
                is TimelineDiff.PushFront -> items.add(0, diff.value.asEvent())
                is TimelineDiff.PushBack -> items.add(diff.value.asEvent())
                is TimelineDiff.PopFront -> if (items.isNotEmpty()) items.removeAt(0)
                is TimelineDiff.PopBack -> if (items.isNotEmpty()) items.removeAt(items.lastIndex)
                is TimelineDiff.Insert -> {
                    // For example, with 5 rows an insert at index 9 is placed at index 5, the end
                    // of the list.
                    items.add(diff.index.toInt().coerceIn(0, items.size), diff.value.asEvent())
                }
                is TimelineDiff.Set -> {
                    if (diff.index.toInt() in items.indices) {
                        items[diff.index.toInt()] = diff.value.asEvent()
                    }
                }
                is TimelineDiff.Remove -> {
                    val index = diff.index.toInt()
                    if (index in items.indices) items.removeAt(index)
                }
                is TimelineDiff.Truncate -> {
                    // This trims from the end down to the given length. For example, 10 rows and
                    // length 4 remove 6 rows, and a length at or above the size changes nothing.
                    while (items.size > diff.length.toInt()) {
                        items.removeAt(items.lastIndex)
                    }
                }
                TimelineDiff.Clear -> items.clear()
            }
        }
    }

    /**
     * Runs inside the listener's synchronized block, so the write to mediaSources is guarded. The
     * id is the event id once the event has one, and the transaction id before that.
     */
    private fun EventTimelineItem.toChatMessage(): ChatMessage? {
        val details = content.detailsOf() ?: return null
        val eventId = when (val id = eventOrTransactionId) {
            is EventOrTransactionId.EventId -> id.eventId
            is EventOrTransactionId.TransactionId -> id.transactionId
        }
        // Only media content records a source. A later mapping of the same id overwrites the
        // entry.
        details.source?.let { mediaSources[eventId] = it }
        return ChatMessage(
            eventId = eventId,
            roomId = roomId,
            sender = sender,
            senderDisplayName = (senderProfile as? ProfileDetails.Ready)?.displayName,
            body = details.body,
            timestampMillis = timestamp.toLong(),
            isOwn = isOwn,
            deliveryState = localSendState.toDeliveryState(),
            kind = details.kind,
            filename = details.filename,
            mimeType = details.mimeType,
            sizeBytes = details.size,
            edited = details.edited,
            redacted = details.redacted,
            editable = isEditable && !details.redacted,
        )
    }

    /**
     * Returns null for content that is not message-like and for unlisted message-like kinds, and
     * those rows are hidden. Image and file bodies fall back to the filename when blank.
     */
    private fun TimelineItemContent.detailsOf(): MessageDetails? {
        if (this !is TimelineItemContent.MsgLike) return null
        return when (val kind = content.kind) {
            is MsgLikeKind.Message -> {
                when (val type = kind.content.msgType) {
                    is MessageType.Image -> MessageDetails(
                        body = kind.content.body.ifBlank { type.content.filename },
                        kind = ChatMessageKind.IMAGE,
                        filename = type.content.filename,
                        mimeType = type.content.info?.mimetype,
                        size = type.content.info?.size?.toLong(),
                        source = type.content.source,
                        edited = kind.content.isEdited,
                    )
                    is MessageType.File -> MessageDetails(
                        body = kind.content.body.ifBlank { type.content.filename },
                        kind = ChatMessageKind.FILE,
                        filename = type.content.filename,
                        mimeType = type.content.info?.mimetype,
                        size = type.content.info?.size?.toLong(),
                        source = type.content.source,
                        edited = kind.content.isEdited,
                    )
                    is MessageType.Audio -> MessageDetails(
                        body = if (type.content.voice != null) "[语音]" else "[音频]",
                        kind = ChatMessageKind.AUDIO,
                        filename = type.content.filename,
                        mimeType = type.content.info?.mimetype,
                        size = type.content.info?.size?.toLong(),
                        source = type.content.source,
                        edited = kind.content.isEdited,
                    )
                    else -> MessageDetails(kind.content.body, ChatMessageKind.TEXT, edited = kind.content.isEdited)
                }
            }
            is MsgLikeKind.Sticker -> MessageDetails("[贴纸]", ChatMessageKind.TEXT)
            is MsgLikeKind.Poll -> MessageDetails("[投票] ${kind.question}", ChatMessageKind.TEXT)
            is MsgLikeKind.Redacted -> MessageDetails("[消息已删除]", ChatMessageKind.TEXT, redacted = true)
            else -> null
        }
    }

    /**
     * A null send state is treated as already sent, and any state other than the two listed also
     * counts as sent.
     */
    private fun EventSendState?.toDeliveryState(): MessageDeliveryState = when (this) {
        null -> MessageDeliveryState.SENT
        is EventSendState.NotSentYet -> MessageDeliveryState.SENDING
        is EventSendState.SendingFailed -> MessageDeliveryState.FAILED
        else -> MessageDeliveryState.SENT
    }

    /**
     * An intermediate result of detailsOf. Fields left at their defaults mean no media, not edited
     * and not redacted.
     */
    private data class MessageDetails(
        val body: String,
        val kind: ChatMessageKind,
        val filename: String? = null,
        val mimeType: String? = null,
        val size: Long? = null,
        val source: MediaSource? = null,
        val edited: Boolean = false,
        val redacted: Boolean = false,
    )

    private companion object {
        /**
         * This is the number of events requested by the single backward page that start loads.
         */
        val PAGE_SIZE: UShort = 30u
        const val VOICE_WAVEFORM_POINTS: Int = 32
    }
}
