package com.quatetix.chat.core.matrix

import com.quatetix.chat.core.model.UserProfile
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.MediaSource
import org.gallarel.rustcomponents.sdk.Session
import org.gallarel.rustcomponents.sdk.SlidingSyncVersion
import org.gallarel.rustcomponents.sdk.SyncService

/**
 * Auth + session lifecycle. Responsible for transitioning between logged-in and
 * logged-out states, and for starting the [SyncService] of the active client.
 */
class AuthRepository(
    private val clientFactory: MatrixClientFactory,
    private val sessionStore: SessionStore,
) {
    private var client: Client? = null
    private var syncService: SyncService? = null

    /**
     * Log in with a Matrix id/username and password against [homeserverUrl].
     */
    suspend fun login(
        homeserverUrl: String,
        username: String,
        password: String,
    ): UserProfile = withContext(Dispatchers.IO) {
        val c = clientFactory.create(homeserverUrl)
        try {
            // Only the username is trimmed; the password is passed as entered.
            c.login(username.trim(), password, DEVICE_NAME, null)
            val session = c.session()
            // The session is saved before the client is published and sync starts.
            sessionStore.save(session)
            client = c
            startSync(c)
            UserProfile(userId = session.userId, displayName = session.userId)
        } catch (t: Throwable) {
            // Close the client that never became active so it is not left open, then rethrow the
            // original error; a failure in close is ignored so it cannot replace that error.
            runCatching { c.close() }
            if (client === c) {
                client = null
                sessionStore.clear()
            }
            throw t
        }
    }

    /**
     * Log in with an existing Matrix access token.
     */
    suspend fun loginWithApiSession(apiSession: ApiSession, displayName: String? = null): UserProfile =
        withContext(Dispatchers.IO) {
            val session = Session(
                accessToken = apiSession.accessToken,
                refreshToken = null,
                userId = apiSession.userId,
                deviceId = apiSession.deviceId,
                homeserverUrl = apiSession.homeserver,
                oauthData = null,
                slidingSyncVersion = SlidingSyncVersion.NONE,
            )
            val c = clientFactory.create(session.homeserverUrl)
            try {
                c.restoreSession(session)
                sessionStore.save(session)
                client = c
                startSync(c)
                UserProfile(userId = session.userId, displayName = displayName ?: session.userId)
            } catch (t: Throwable) {
                runCatching { c.close() }
                if (client === c) {
                    client = null
                    sessionStore.clear()
                }
                throw t
            }
        }

    /**
     * Get the current access token if logged in.
     */
    suspend fun accessToken(): String? = withContext(Dispatchers.IO) {
        clientOrNull()?.session()?.accessToken
    }

    /**
     * Try to restore a previously saved session. Returns the active profile, or
     * null if nothing is stored. If restoring fails, the stored session is cleared
     * and the error is rethrown.
     */
    suspend fun restore(): UserProfile? = withContext(Dispatchers.IO) {
        // Nothing stored means logged out, not an error.
        val saved = sessionStore.load() ?: return@withContext null
        val c = clientFactory.create(saved.homeserverUrl)
        try {
            c.restoreSession(saved)
            client = c
            startSync(c)
            UserProfile(userId = saved.userId, displayName = saved.userId)
        } catch (t: Throwable) {
            runCatching { c.close() }
            if (client === c) client = null
            // Drop the stored session so the next restore does not retry one that just failed.
            sessionStore.clear()
            throw t
        }
    }

    /**
     * Tear down the sync service, invalidate the server-side session, close the
     * SDK client, and wipe the stored session and client storage.
     */
    suspend fun logout(): Unit = withContext(Dispatchers.IO) {
        // Each teardown step is wrapped on its own so a failing server logout or close still lets
        // the local session and storage be wiped below.
        runCatching { syncService?.stop() }
        runCatching { client?.logout() }
        runCatching { client?.close() }
        syncService = null
        client = null
        sessionStore.clear()
        clientFactory.clearStorage()
    }

    /** The signed-in user's Matrix id, or null when logged out. */
    suspend fun currentUserId(): String? = withContext(Dispatchers.IO) {
        clientOrNull()?.userId()
    }

    /**
     * Uploads [bytes] to the homeserver's content repository and returns its mxc:// URL. The SDK's
     * upload takes no file name, so [filename] is not sent.
     */
    suspend fun uploadMedia(bytes: ByteArray, mime: String, @Suppress("UNUSED_PARAMETER") filename: String): String =
        withContext(Dispatchers.IO) {
            (clientOrNull() ?: error("尚未登录")).uploadMedia(mime, bytes)
        }

    /** Downloads the media at an mxc:// URL. */
    suspend fun loadMedia(mxcUrl: String): ByteArray = withContext(Dispatchers.IO) {
        val c = clientOrNull() ?: error("尚未登录")
        MediaSource.fromUrl(mxcUrl).use { c.getMediaContent(it) }
    }

    internal fun clientOrNull(): Client? = client

    private suspend fun startSync(c: Client) {
        val service = c.syncService().finish()
        service.start()
        // The field is set only after start returns, so a failed start leaves the previous value.
        syncService = service
    }

    private companion object {
        const val DEVICE_NAME = "Aurora Chat"
    }
}
