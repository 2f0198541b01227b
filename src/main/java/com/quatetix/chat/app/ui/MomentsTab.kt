/*
 * Renders a feed of moments from MomentsViewModel's state and sends user actions back to that view
 * model: posting, liking, deleting, opening and adding comments, and loading media bytes.
 * Screen-local state lives in MomentsTab: whether the post dialog is open, which moment awaits
 * delete confirmation, which moment ids have comments open, and the attachments picked for the
 * next post. Picked files are read off the main thread through readImageBytes and held as byte and
 * MIME pairs until the post is sent. MomentCard draws one post, and MomentMediaItem fetches,
 * decodes and caches each thumbnail through MediaBitmapCache. Error and info messages go to the
 * snackbar and are then cleared on the view model.
 */
package com.quatetix.chat.app.ui

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.produceState
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ImageBitmap
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.quatetix.chat.core.designsystem.ZhengxingSealBadge
import com.quatetix.chat.core.designsystem.badgeRed
import com.quatetix.chat.core.designsystem.chinaRed
import com.quatetix.chat.core.designsystem.linkBlue
import com.quatetix.chat.core.designsystem.textSecondary
import com.quatetix.chat.core.matrix.ApiMoment
import com.quatetix.chat.core.matrix.ApiMomentComment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/** WeChat-style "朋友圈": posts, likes and comments. */
@Composable
fun MomentsTab(
    viewModel: MomentsViewModel,
    snackbar: SnackbarHostState,
    onBack: (() -> Unit)? = null,
) {
    // Every list, flag and message used below is read from this one value, so the feed, the
    // dialogs and the snackbar effects all reflect the same view model state.
    val uiState = viewModel.state
    var showPostDialog by remember { mutableStateOf(false) }
    var selectedMoment by remember { mutableStateOf<ApiMoment?>(null) }
    // Holds the ids of moments whose comment section is open. The set is replaced rather than
    // mutated, so each assignment is a state change that recomposes the list, and the set is lost
    // when this composable leaves composition.
    var expandedComments by remember { mutableStateOf<Set<String>>(emptySet()) }
    val context = LocalContext.current
    // Holds attachments for the next post as (bytes, MIME type) pairs. Because it is remembered
    // here and not inside the dialog, closing the dialog without posting keeps the picks; only
    // posting or the clear button empties it.
    val selectedMedia = remember { mutableStateListOf<Pair<ByteArray, String>>() }
    val scope = rememberCoroutineScope()
    // The picker hands back one Uri, or null when the user cancels; a null Uri or a list that
    // already has 9 entries is ignored.
    val pickMedia = rememberLauncherForActivityResult(
        ActivityResultContracts.PickVisualMedia(),
    ) { uri ->
        if (uri != null && selectedMedia.size < 9) {
            scope.launch {
                // The read runs on the IO dispatcher. A failed read yields null and the pick is
                // dropped with no message.
                withContext(Dispatchers.IO) { readImageBytes(context, uri) }?.let { bytes ->
                    val mime = context.contentResolver.getType(uri) ?: "image/jpeg"
                    // The size is checked again after the suspending read because two picks
                    // started close together can both pass the first check. For example, with 8
                    // items held, two pending reads both pass, and only the first to finish is
                    // added. A null type from the resolver falls back to image/jpeg.
                    if (selectedMedia.size < 9) selectedMedia += bytes to mime
                }
            }
        }
    }

    // Keyed on the message, so each new error starts the effect again. showSnackbar suspends until
    // the snackbar is gone, and only then is the error cleared on the view model.
    LaunchedEffect(uiState.error) {
        uiState.error?.let { snackbar.showSnackbar(it); viewModel.dismissError() }
    }
    // Info messages follow the same show-then-clear order as errors.
    LaunchedEffect(uiState.info) {
        uiState.info?.let { snackbar.showSnackbar(it); viewModel.dismissInfo() }
    }

    Column(
        Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        // The top bar offers a manual refresh through the view model and a button that only opens
        // the post dialog; nothing is posted from here.
        WeChatTopBar(
            title = "朋友圈",
            onBack = onBack,
            actions = {
                TextButton(onClick = { viewModel.refresh() }) { AuroraText("刷新", fontSize = 12.sp) }
                TextButton(onClick = { showPostDialog = true }) {
                    AuroraText("＋ 发布", color = linkBlue, fontWeight = FontWeight.Medium)
                }
            },
        )

        LazyColumn(
            Modifier.fillMaxSize(),
        ) {
            // A fixed key gives the banner a stable identity beside the items below, which are
            // keyed by moment id.
            item(key = "moments_hero_banner") {
                MotionBanner(
                    badge = "八面来风",
                    title = "同心圈动态",
                    subtitle = "编号同事可见、好友可见或公开发布；发布入口在上方 + 更加显眼。",
                    accent = chinaRed,
                    icon = {
                        ZhengxingSealBadge(text = "风", size = 44.dp, emphasize = true)
                    },
                )
            }

            // With no moments, one item shows either a loading line or an empty-state hint, chosen
            // by uiState.loading. Once moments exist, loading progress is not shown in the list.
            if (uiState.moments.isEmpty()) {
                item {
                    Column(
                        Modifier
                            .fillMaxWidth()
                            .padding(vertical = 64.dp),
                        horizontalAlignment = Alignment.CenterHorizontally,
                    ) {
                        if (uiState.loading) {
                            AuroraText("正在加载同心圈动态…", color = textSecondary)
                        } else {
                            ZhengxingSealBadge(text = "风采", size = 52.dp)
                            Spacer(Modifier.height(12.dp))
                            AuroraText("同心圈暂无动态", color = MaterialTheme.colorScheme.onSurfaceVariant)
                            Spacer(Modifier.height(6.dp))
                            AuroraText(
                                "点右上角「＋ 发布」分享第一条动态",
                                color = textSecondary,
                                fontSize = 13.sp,
                            )
                        }
                    }
                }
            } else {
                // Items are keyed by momentId, so ids in the list must be unique, since LazyColumn
                // rejects duplicate keys. The key also lets per-item state, such as a comment
                // draft, follow its moment when the list reorders.
                items(uiState.moments.size, key = { uiState.moments[it].momentId }) { index ->
                    val moment = uiState.moments[index]
                    val commentsExpanded = moment.momentId in expandedComments
                    // Comments come from a map keyed by moment id; a moment whose comments were
                    // never loaded gets an empty list.
                    val comments = uiState.comments[moment.momentId].orEmpty()
                    // Expanding adds the id and asks the view model to load comments. Collapsing
                    // only removes the id, so loaded comments stay in uiState. Delete only stores
                    // the moment to open the confirmation dialog. Media load failures that throw
                    // become null, so the tile keeps its placeholder.
                    MomentCard(
                        moment = moment,
                        comments = comments,
                        commentsExpanded = commentsExpanded,
                        onLike = { viewModel.toggleLike(moment) },
                        onDelete = { selectedMoment = moment },
                        onExpandComments = {
                            expandedComments = expandedComments + moment.momentId
                            viewModel.loadComments(moment.momentId)
                        },
                        onCollapseComments = {
                            expandedComments = expandedComments - moment.momentId
                        },
                        onAddComment = { body -> viewModel.addComment(moment.momentId, body) },
                        onDeleteComment = { viewModel.deleteComment(it) },
                        onLoadMedia = { runCatching { viewModel.loadMedia(it) }.getOrNull() },
                    )
                }
            }
            // Bottom padding keeps the last card from sitting flush against the screen edge.
            item { Spacer(Modifier.height(24.dp)) }
        }
    }

    if (showPostDialog) {
        // Text and visibility are remembered inside this branch, so they are dropped when the
        // dialog closes. Each new dialog starts with empty text and "public".
        var postText by remember { mutableStateOf("") }
        var postVisibility by remember { mutableStateOf("public") }
        // Confirm is enabled only for non-blank text while no post is in flight. On confirm,
        // toList() copies the attachments before clear() runs, so the view model receives the
        // picked media and the list is empty for the next post.
        AlertDialog(
            onDismissRequest = { showPostDialog = false },
            confirmButton = {
                TextButton(
                    onClick = {
                        showPostDialog = false
                        viewModel.post(postText, postVisibility, selectedMedia.toList())
                        selectedMedia.clear()
                    },
                    enabled = postText.isNotBlank() && !uiState.posting,
                ) { AuroraText("发布") }
            },
            dismissButton = { TextButton(onClick = { showPostDialog = false }) { AuroraText("取消") } },
            title = { AuroraText("发布动态") },
            text = {
                Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                        // These values are what post() receives and what MomentCard maps back to
                        // labels. Each label's button is filled red while its value is selected.
                        listOf("public" to "公开", "seat" to "同席位", "friends" to "好友").forEach { (value, label) ->
                            val selected = postVisibility == value
                            TextButton(
                                onClick = { postVisibility = value },
                                modifier = Modifier
                                    .clip(RoundedCornerShape(12.dp))
                                    .background(if (selected) chinaRed else MaterialTheme.colorScheme.surface),
                            ) {
                                AuroraText(
                                    label,
                                    color = if (selected) Color.White else MaterialTheme.colorScheme.onSurface,
                                    fontSize = 12.sp,
                                )
                            }
                        }
                    }
                    // Input is cut to 1000 characters; pasting 1200 keeps the first 1000.
                    OutlinedTextField(
                        value = postText,
                        onValueChange = { postText = it.take(1000) },
                        label = { AuroraText("这一刻的想法…") },
                        minLines = 4,
                    )
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        // The system picker is asked for images and videos; the result arrives in
                        // the pickMedia callback above.
                        TextButton(
                            onClick = {
                                pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageAndVideo))
                            },
                        ) {
                            // The counter reads selectedMedia, so it updates as each async read
                            // completes.
                            AuroraText("添加图片或视频（${selectedMedia.size}/9）", color = chinaRed, fontSize = 12.sp)
                        }
                        if (selectedMedia.isNotEmpty()) {
                            TextButton(onClick = { selectedMedia.clear() }) { AuroraText("清空") }
                        }
                    }
                }
            },
        )
    }

    // The dialog shows while a moment is stored. Confirm clears it before calling delete, so the
    // dialog closes at once, and the button is disabled while a delete is running.
    selectedMoment?.let { moment ->
        AlertDialog(
            onDismissRequest = { selectedMoment = null },
            confirmButton = {
                TextButton(
                    onClick = {
                        selectedMoment = null
                        viewModel.delete(moment)
                    },
                    enabled = !uiState.deleting,
                ) { AuroraText("删除") }
            },
            dismissButton = { TextButton(onClick = { selectedMoment = null }) { AuroraText("取消") } },
            title = { AuroraText("删除这条动态？") },
            text = { AuroraText("删除后，所有可见该动态的人都将看不到。") },
        )
    }
}

/**
 * Draws one moment as a bordered card: author, body, up to four media tiles, visibility, time,
 * like and delete actions, an optional comment section and a like summary. The card changes
 * nothing itself; every action goes out through the callbacks. Its only state is the comment
 * draft.
 */
@Composable
private fun MomentCard(
    moment: ApiMoment,
    comments: List<ApiMomentComment>,
    commentsExpanded: Boolean,
    onLike: () -> Unit,
    onDelete: () -> Unit,
    onExpandComments: () -> Unit,
    onCollapseComments: () -> Unit,
    onAddComment: (String) -> Unit,
    onDeleteComment: (String) -> Unit,
    onLoadMedia: suspend (String) -> ByteArray?,
) {
    Column(
        Modifier
            .fillMaxWidth()
            .padding(horizontal = 12.dp, vertical = 6.dp)
            .clip(RoundedCornerShape(10.dp))
            .background(MaterialTheme.colorScheme.surface)
            .border(BorderStroke(0.5.dp, MaterialTheme.colorScheme.outline), RoundedCornerShape(10.dp))
            .padding(14.dp),
    ) {
        Row(verticalAlignment = Alignment.Top) {
            // A null authorName falls back to userId for both the avatar letter and the name line.
            LetterAvatar((moment.authorName ?: moment.userId), size = 42, corner = 8)
            Spacer(Modifier.width(10.dp))
            Column(Modifier.weight(1f)) {
                AuroraText(
                    moment.authorName ?: moment.userId,
                    color = linkBlue,
                    fontSize = 15.sp,
                    fontWeight = FontWeight.SemiBold,
                )
                Spacer(Modifier.height(5.dp))
                AuroraText(moment.body, color = MaterialTheme.colorScheme.onSurface, fontSize = 15.sp)
                if (moment.mediaUrls.isNotEmpty()) {
                    Spacer(Modifier.height(8.dp))
                    Row(
                        Modifier.fillMaxWidth(),
                        horizontalArrangement = Arrangement.spacedBy(6.dp),
                    ) {
                        // At most the first four media URLs are shown in one row; a moment with 6
                        // URLs shows 4 tiles and gives no sign of the other two.
                        moment.mediaUrls.take(4).forEach { mxc ->
                            MomentMediaItem(mxc, onLoadMedia)
                        }
                    }
                }
                Spacer(Modifier.height(6.dp))
                // Any visibility other than "seat" or "friends", including an unknown value, is
                // labelled as public.
                AuroraText(
                    when (moment.visibility) {
                        "seat" -> "仅同席位可见"
                        "friends" -> "仅好友可见"
                        else -> "公开"
                    },
                    color = textSecondary,
                    fontSize = 10.sp,
                )
                Spacer(Modifier.height(8.dp))
                Row(verticalAlignment = Alignment.CenterVertically) {
                    AuroraText(
                        formatRelativeTime(moment.createdAt),
                        color = textSecondary,
                        fontSize = 11.sp,
                        modifier = Modifier.weight(1f),
                    )
                    TextButton(onClick = onLike) {
                        // When liked, the button shows a filled heart with the count; otherwise it
                        // shows the word for like with no count.
                        AuroraText(
                            if (moment.likedByMe) "♥ ${moment.likeCount}" else "♡ 赞",
                            color = if (moment.likedByMe) badgeRed else textSecondary,
                            fontSize = 13.sp,
                            fontWeight = FontWeight.Medium,
                        )
                    }
                    if (moment.canDelete) {
                        TextButton(onClick = onDelete) { AuroraText("删除", fontSize = 11.sp) }
                    }
                }
                // The collapsed label uses moment.commentCount rather than the size of the loaded
                // list, so the two can differ until comments are reloaded.
                TextButton(onClick = { if (commentsExpanded) onCollapseComments() else onExpandComments() }) {
                    AuroraText(
                        if (commentsExpanded) "收起评论" else "评论 ${moment.commentCount}",
                        color = textSecondary,
                        fontSize = 12.sp,
                    )
                }
                if (commentsExpanded) {
                    // Each loaded comment gets a delete button that passes its commentId up
                    // through onDeleteComment.
                    comments.forEach { comment ->
                        Row(Modifier
                            .fillMaxWidth()
                            .padding(vertical = 3.dp)) {
                            LetterAvatar(comment.authorName ?: comment.userId, size = 28, corner = 6)
                            Spacer(Modifier.width(8.dp))
                            Column(Modifier.weight(1f)) {
                                AuroraText(comment.authorName ?: comment.userId, color = linkBlue, fontSize = 12.sp, fontWeight = FontWeight.Medium)
                                AuroraText(comment.body, color = MaterialTheme.colorScheme.onSurface, fontSize = 13.sp)
                            }
                            TextButton(onClick = { onDeleteComment(comment.commentId) }) { AuroraText("删除", fontSize = 11.sp) }
                        }
                    }
                    // The draft is remembered inside the open-comments branch, so collapsing the
                    // comments discards any unsent text.
                    var draft by remember { mutableStateOf("") }
                    // Comment input is cut to 300 characters.
                    OutlinedTextField(
                        value = draft,
                        onValueChange = { draft = it.take(300) },
                        modifier = Modifier.fillMaxWidth(),
                        placeholder = { AuroraText("写评论…", fontSize = 12.sp) },
                        singleLine = true,
                    )
                    // Blank drafts are ignored. The draft is cleared right after it is handed to
                    // onAddComment, without waiting for the result.
                    TextButton(onClick = { if (draft.isNotBlank()) { onAddComment(draft); draft = "" } }) {
                        AuroraText("发送评论")
                    }
                }
                // The summary line appears only when there is at least one like. With likedByMe
                // true and likeCount 3, it reads as "you and 3 people".
                if (moment.likeCount > 0) {
                    HorizontalDivider(thickness = 0.5.dp, color = MaterialTheme.colorScheme.outline)
                    Spacer(Modifier.height(6.dp))
                    AuroraText(
                        if (moment.likedByMe) "♥ 你 等 ${moment.likeCount} 人觉得很赞" else "♥ ${moment.likeCount} 人觉得很赞",
                        color = textSecondary,
                        fontSize = 12.sp,
                    )
                }
            }
        }
    }
}

/**
 * Shows an 86 dp square thumbnail for one media URL, with a text placeholder until a bitmap is
 * available. A cached bitmap is used at once; otherwise the bytes are loaded through onLoadMedia,
 * decoded off the main thread and stored in the cache.
 */
@Composable
private fun MomentMediaItem(url: String, onLoadMedia: suspend (String) -> ByteArray?) {
    // The cache key is the URL prefixed with "moment:", the same key used by the put call below.
    val cached = MediaBitmapCache.get("moment:$url")
    // Loads and decodes the media only when it is not already cached.
    val bitmap by produceState<ImageBitmap?>(cached?.asImageBitmap(), url) {
        // A cache hit leaves the initial value set, so nothing is loaded.
        if (value != null) return@produceState
        // Null bytes end the load and leave the placeholder in place.
        val data = onLoadMedia(url) ?: return@produceState
        // decodeByteArray returns null for data it cannot decode, such as non-image bytes. In that
        // case nothing is cached and the placeholder stays.
        val decoded = withContext(Dispatchers.IO) {
            BitmapFactory.decodeByteArray(data, 0, data.size)
        } ?: return@produceState
        // The bitmap is cached before the state is set, so later compositions of the same URL
        // start from the cache.
        MediaBitmapCache.put("moment:$url", decoded)
        value = decoded.asImageBitmap()
    }
    Box(
        Modifier
            .size(86.dp)
            .clip(RoundedCornerShape(8.dp))
            .background(MaterialTheme.colorScheme.background)
            .border(0.5.dp, MaterialTheme.colorScheme.outline, RoundedCornerShape(8.dp)),
        contentAlignment = Alignment.Center,
    ) {
        // Without a bitmap, the placeholder picks the video label if the URL contains "video" and
        // the image label otherwise.
        bitmap?.let {
            Image(
                bitmap = it,
                contentDescription = "同心圈媒体",
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        } ?: AuroraText(
            if (url.contains("video")) "视频" else "图片",
            color = textSecondary,
            fontSize = 12.sp,
        )
    }
}

/**
 * Reads the whole content behind the Uri into memory. Returns null if the resolver gives no stream
 * or if any exception is thrown, and use closes the stream either way.
 */
internal fun readImageBytes(context: Context, uri: Uri): ByteArray? =
    runCatching {
        context.contentResolver.openInputStream(uri)?.use { it.readBytes() }
    }.getOrNull()
