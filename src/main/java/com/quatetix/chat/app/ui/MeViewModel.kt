/*
 * Holds the profile screen's state and runs the backend calls behind it: profile, points,
 * check-in, friends, staff, favourites, avatar, real-name verification and location consent. Each
 * network action reads an access token from AuthRepository and launches in viewModelScope. It
 * calls AuroraApi, or GroupRepository when a direct room must be created, then writes a whole new
 * MeUiState into one Compose state holder that the UI reads through state. Most write actions set
 * a saving flag and clear error and info first, then clear the flag on either outcome. error, info
 * and openChat stay set until the UI calls the matching dismiss or consume method.
 */
package com.quatetix.chat.app.ui

import androidx.compose.runtime.mutableStateOf
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.viewmodel.InitializerViewModelFactoryBuilder
import androidx.lifecycle.viewmodel.initializer
import com.quatetix.chat.core.matrix.ApiAssignment
import com.quatetix.chat.core.matrix.AuroraApi
import com.quatetix.chat.core.matrix.AuthRepository
import com.quatetix.chat.core.matrix.GroupRepository
import kotlinx.coroutines.launch

class MeViewModel(
    private val authRepository: AuthRepository,
    private val api: AuroraApi,
    private val groupRepository: GroupRepository,
) : ViewModel() {
    /**
     * Only this class writes it; every update replaces the whole MeUiState through copy or a new
     * instance, so each assignment is one observable change.
     */
    private val _state = mutableStateOf(MeUiState())
    /**
     * A getter rather than a stored copy, so each read returns the current value and a composable
     * reading it is recomposed when it changes.
     */
    val state: MeUiState
        get() = _state.value

    init {
        // Loading starts when the view model is built, so the UI does not have to call refresh
        // before the first frame.
        refresh()
    }

    fun refresh() {
        viewModelScope.launch {
            val token = authRepository.accessToken()
            // Unlike the other actions, which return silently without a token, this one clears
            // loading and shows an error, so the screen does not stay in a loading state.
            if (token == null) {
                _state.value = _state.value.copy(loading = false, error = "登录已失效")
                return@launch
            }
            _state.value = _state.value.copy(loading = true, error = null)
            runCatching {
                // 上报位置失败不影响资料加载
                runCatching { api.presence(token) }
                // me and points are required: a throw from either skips the rest and reaches
                // onFailure, which keeps all previously loaded data.
                val me = api.me(token)
                val summary = api.points(token)
                // 客户经理/管理员:同时加载名下客户;失败不阻塞资料页主体。
                val managers = if (me.role in MANAGER_ROLES) {
                    // Uses the role from the profile just fetched, not the one already in state.
                    runCatching { api.managerAssignments(token) }.getOrDefault(emptyList())
                } else {
                    emptyList()
                }
                // Friends and the seat's directory feed the contacts tab; a failure leaves them empty.
                val friends = runCatching { api.friends(token) }.getOrNull()
                // A failed directory becomes null, which yields an empty member list and a null
                // line name below.
                val line = runCatching { api.lineDirectory(token) }.getOrNull()
                // Builds a fresh state rather than copying, so on success any pending error, info,
                // openChat and the saving flags reset to their defaults; staff and favourites, which
                // have their own loaders, are kept.
                MeUiState(
                    loading = false, me = me, points = summary, managers = managers,
                    friends = friends, lineMembers = line?.members.orEmpty(), lineName = line?.lineName,
                    staff = _state.value.staff, favorites = _state.value.favorites,
                )
            }
                .onSuccess { _state.value = it }
                .onFailure {
                    // Only loading and error change here. A null or blank message falls back to a
                    // fixed text, e.g. an exception with message "" shows the fallback.
                    _state.value = _state.value.copy(
                        loading = false,
                        error = it.message?.takeIf(String::isNotBlank) ?: "加载失败",
                    )
                }
        }
    }

    fun checkin() {
        viewModelScope.launch {
            // Without a token nothing happens and state is left untouched.
            val token = authRepository.accessToken() ?: return@launch
            _state.value = _state.value.copy(saving = true, error = null, info = null)
            runCatching { api.checkin(token) }
                .onSuccess { result ->
                    val summary = runCatching { api.points(token) }.getOrNull()
                    // Points are refetched after a successful check-in; if that refetch fails the
                    // old summary stays and the check-in is still reported as done. result.already
                    // picks the message, and only a new check-in shows result.points.
                    _state.value = _state.value.copy(
                        saving = false,
                        points = summary ?: _state.value.points,
                        info = if (result.already) "今天已经签过到了" else "签到成功，获得 ${result.points} 积分",
                    )
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        saving = false,
                        error = it.message?.takeIf(String::isNotBlank) ?: "签到失败",
                    )
                }
        }
    }

    /**
     * Both text fields are trimmed before sending; gender is sent as given, and a null age is
     * placed in the map as a null value.
     */
    fun updateProfile(displayName: String, gender: String, age: Int?, bio: String) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            _state.value = _state.value.copy(saving = true, error = null, info = null)
            runCatching {
                // On success the returned profile replaces me.profile; if me was never loaded it
                // stays null and only info changes.
                api.updateProfile(
                    token,
                    mapOf(
                        "display_name" to displayName.trim(),
                        "gender" to gender,
                        "age" to age,
                        "bio" to bio.trim(),
                    ),
                )
            }
                .onSuccess { profile ->
                    _state.value = _state.value.copy(
                        saving = false,
                        me = _state.value.me?.copy(profile = profile),
                        info = "资料已更新",
                    )
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        saving = false,
                        error = it.message?.takeIf(String::isNotBlank) ?: "保存失败",
                    )
                }
        }
    }

    /** Reloads the friend requests, the friends and the seat's directory. */
    fun refreshFriends() {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            // Both requests run in sequence inside one runCatching, so a failure of either leaves
            // friends and the directory unchanged and sets an error. This differs from refresh,
            // where each fails on its own. No saving flag is touched.
            runCatching { api.friends(token) to api.lineDirectory(token) }
                .onSuccess { (friends, line) ->
                    _state.value = _state.value.copy(friends = friends, lineMembers = line.members, lineName = line.lineName)
                }
                .onFailure { _state.value = _state.value.copy(error = it.message?.takeIf(String::isNotBlank) ?: "加载好友失败") }
        }
    }

    /** [handle] is a username, a Matrix user id or an e-mail address. */
    fun sendFriendRequest(handle: String) = friendAction("发送好友申请失败") { token ->
        val request = api.sendFriendRequest(token, handle)
        // A request the other user had already sent is accepted by the backend instead.
        if (request.status == "accepted") "已添加为好友" else "好友申请已发送"
    }

    /**
     * The call's result is ignored; success shows a fixed message, and the friend list is reloaded
     * by friendAction.
     */
    fun acceptFriendRequest(requestId: String) = friendAction("操作失败") { token ->
        api.acceptFriendRequest(token, requestId)
        "已添加为好友"
    }

    fun rejectFriendRequest(requestId: String) = friendAction("操作失败") { token ->
        api.rejectFriendRequest(token, requestId)
        "已拒绝好友申请"
    }

    /** Runs one friend action, then reloads the friends; [action] returns the message shown on success. */
    private fun friendAction(failure: String, action: suspend (String) -> String) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            _state.value = _state.value.copy(saving = true, error = null, info = null)
            runCatching {
                val message = action(token)
                // The friends reload only runs after the action succeeds. If the reload then
                // throws, the action has already taken effect on the backend, yet the failure path
                // runs and no success message is shown. The directory is not reloaded here.
                message to api.friends(token)
            }
                .onSuccess { (message, friends) ->
                    _state.value = _state.value.copy(saving = false, friends = friends, info = message)
                }
                .onFailure {
                    // failure is the per-action fallback text used when the exception has no
                    // usable message.
                    _state.value = _state.value.copy(saving = false, error = it.message?.takeIf(String::isNotBlank) ?: failure)
                }
        }
    }

    /** Reloads the people who serve this user: a manager's customers, a customer's manager chat. */
    fun refreshStaff() {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            // The role comes from the profile in state, so before refresh has loaded me the else
            // branch runs, since null is not in the set.
            if (_state.value.me?.role in MANAGER_ROLES) {
                // A failure is ignored and the previous managers list stays.
                runCatching { api.managerAssignments(token) }
                    .onSuccess { _state.value = _state.value.copy(managers = it) }
            } else {
                // A user with no manager yet has no staff; that is not an error.
                val staff = runCatching { api.managerChat(token) }.getOrNull()
                // When the call fails, staff is overwritten with null.
                _state.value = _state.value.copy(staff = staff)
            }
        }
    }

    /** Loads the news articles this user saved. */
    fun loadFavorites() {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            runCatching { api.newsFavorites(token) }
                .onSuccess { _state.value = _state.value.copy(favorites = it) }
                .onFailure { _state.value = _state.value.copy(error = it.message?.takeIf(String::isNotBlank) ?: "加载收藏失败") }
        }
    }

    /** Sends a real-name verification request; the backend reviews it. */
    fun requestRealName(realName: String, idNumber: String) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            _state.value = _state.value.copy(saving = true, error = null, info = null)
            // Neither value is trimmed or checked here; on success only saving and info change and
            // me stays as it was.
            runCatching { api.requestRealName(token, realName, idNumber) }
                .onSuccess { _state.value = _state.value.copy(saving = false, info = "实名认证已提交，等待审核") }
                .onFailure {
                    _state.value = _state.value.copy(saving = false, error = it.message?.takeIf(String::isNotBlank) ?: "提交失败")
                }
        }
    }

    /** Uploads the picked picture to the chat server and makes it the profile's avatar. */
    fun updateAvatar(bytes: ByteArray, mimeType: String) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            _state.value = _state.value.copy(saving = true, error = null, info = null)
            runCatching {
                // Any MIME type ending in png gets a png name and every other type jpg, e.g.
                // image/webp is named .jpg.
                val ext = if (mimeType.endsWith("png")) "png" else "jpg"
                // The timestamp gives each upload a distinct file name; the URL returned by the
                // upload is what the profile stores.
                val url = authRepository.uploadMedia(bytes, mimeType, "avatar_${System.currentTimeMillis()}.$ext")
                api.updateProfile(token, mapOf("avatar_url" to url))
            }
                .onSuccess { profile ->
                    _state.value = _state.value.copy(saving = false, me = _state.value.me?.copy(profile = profile), info = "头像已更新")
                }
                .onFailure {
                    _state.value = _state.value.copy(saving = false, error = it.message?.takeIf(String::isNotBlank) ?: "头像上传失败")
                }
        }
    }

    /** 打开或新建与客户的私聊。房间创建后回填 assignment 上的 roomID 供下次直接进入。 */
    fun openCustomer(assignment: ApiAssignment) {
        // Checked and set on the caller's thread before launching, so a second tap, or any other
        // save still in progress, makes this call return at once instead of creating a second
        // direct room.
        if (_state.value.saving) return
        _state.value = _state.value.copy(saving = true, error = null, info = null)
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: run {
                // saving was set before launch, so it must be cleared here; otherwise the guard
                // above would block every later call.
                _state.value = _state.value.copy(saving = false)
                return@launch
            }
            runCatching {
                // An existing room is reused; otherwise a direct room is created and its id
                // written to the assignment on the backend. If that write fails, the room still
                // exists but onFailure runs and nothing opens. The assignment object and the
                // managers list are not changed here.
                val room = assignment.roomId ?: run {
                    val created = groupRepository.startDirect(assignment.customerUserId)
                    api.setAssignmentRoom(token, assignment.assignmentId, created)
                    created
                }
                OpenChat(roomId = room, peerUserId = assignment.customerUserId)
            }
                .onSuccess { open ->
                    _state.value = _state.value.copy(saving = false, openChat = open)
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        saving = false,
                        error = it.message?.takeIf(String::isNotBlank) ?: "打开会话失败",
                    )
                }
        }
    }

    /**
     * Called by the UI once it has acted on openChat, so the same room is not opened again on the
     * next recomposition.
     */
    fun consumeOpenChat() {
        _state.value = _state.value.copy(openChat = null)
    }

    fun dismissError() {
        _state.value = _state.value.copy(error = null)
    }

    fun dismissInfo() {
        _state.value = _state.value.copy(info = null)
    }

    /** 授权/撤销位置共享;授权后立即上报一次位置。 */
    fun setLocationConsent(enabled: Boolean) {
        viewModelScope.launch {
            val token = authRepository.accessToken() ?: return@launch
            _state.value = _state.value.copy(locationSaving = true, error = null, info = null)
            runCatching {
                api.updateProfile(token, mapOf("location_consent" to enabled))
                if (enabled) {
                    // The inner runCatching swallows a presence failure, so a consent that was
                    // saved is never reported as an error.
                    runCatching { api.presence(token) }
                }
            }
                .onSuccess {
                    // The flag is set locally from the argument, not from a returned profile; if
                    // me is null it stays null.
                    val me = _state.value.me
                    _state.value = _state.value.copy(
                        locationSaving = false,
                        me = me?.copy(profile = me.profile.copy(locationConsent = enabled)),
                        info = if (enabled) "已开启位置授权" else "已关闭位置授权",
                    )
                }
                .onFailure {
                    _state.value = _state.value.copy(
                        locationSaving = false,
                        error = it.message?.takeIf(String::isNotBlank) ?: "操作失败",
                    )
                }
        }
    }

    companion object {
        /**
         * Roles are matched as exact strings; any other role, or a null role, takes the customer
         * paths.
         */
        private val MANAGER_ROLES = setOf("manager", "admin", "super_admin")

        fun factory(
            authRepository: AuthRepository,
            api: AuroraApi,
            groupRepository: GroupRepository,
        ): ViewModelProvider.Factory {
            // The factory's single initializer builds the view model from the given dependencies
            // whenever a ViewModelProvider asks for one.
            return InitializerViewModelFactoryBuilder().apply {
                initializer {
                    MeViewModel(authRepository, api, groupRepository)
                }
            }.build()
        }
    }
}
