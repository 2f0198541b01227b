package com.quatetix.chat.core.matrix

import android.content.Context
import org.gallarel.rustcomponents.sdk.Session
import org.gallarel.rustcomponents.sdk.SlidingSyncVersion

/**
 * Keeps the active SDK [Session] in the app's private preferences, so the next launch can restore it.
 */
class SessionStore(context: Context) {
    private val prefs = context.applicationContext.getSharedPreferences(PREFS, Context.MODE_PRIVATE)

    fun save(session: Session) {
        prefs.edit()
            .putString(KEY_ACCESS_TOKEN, session.accessToken)
            .putString(KEY_REFRESH_TOKEN, session.refreshToken)
            .putString(KEY_USER_ID, session.userId)
            .putString(KEY_DEVICE_ID, session.deviceId)
            .putString(KEY_HOMESERVER, session.homeserverUrl)
            .putString(KEY_OAUTH_DATA, session.oauthData)
            .putString(KEY_SLIDING_SYNC, session.slidingSyncVersion.name)
            .commit()
    }

    /** The saved session, or null when none is saved or a required part is missing. */
    fun load(): Session? {
        val accessToken = prefs.getString(KEY_ACCESS_TOKEN, null) ?: return null
        val userId = prefs.getString(KEY_USER_ID, null) ?: return null
        val deviceId = prefs.getString(KEY_DEVICE_ID, null) ?: return null
        val homeserverUrl = prefs.getString(KEY_HOMESERVER, null) ?: return null
        return Session(
            accessToken = accessToken,
            refreshToken = prefs.getString(KEY_REFRESH_TOKEN, null),
            userId = userId,
            deviceId = deviceId,
            homeserverUrl = homeserverUrl,
            oauthData = prefs.getString(KEY_OAUTH_DATA, null),
            slidingSyncVersion = prefs.getString(KEY_SLIDING_SYNC, null)
                ?.let { name -> SlidingSyncVersion.entries.firstOrNull { it.name == name } }
                ?: SlidingSyncVersion.NONE,
        )
    }

    fun clear() {
        prefs.edit().clear().commit()
    }

    private companion object {
        const val PREFS = "matrix_session"
        const val KEY_ACCESS_TOKEN = "access_token"
        const val KEY_REFRESH_TOKEN = "refresh_token"
        const val KEY_USER_ID = "user_id"
        const val KEY_DEVICE_ID = "device_id"
        const val KEY_HOMESERVER = "homeserver_url"
        const val KEY_OAUTH_DATA = "oauth_data"
        const val KEY_SLIDING_SYNC = "sliding_sync_version"
    }
}
