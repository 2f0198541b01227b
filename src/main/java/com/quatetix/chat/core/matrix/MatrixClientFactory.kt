package com.quatetix.chat.core.matrix

import android.content.Context
import java.io.File
import org.gallarel.rustcomponents.sdk.Client
import org.gallarel.rustcomponents.sdk.ClientBuilder
import org.gallarel.rustcomponents.sdk.SqliteStoreBuilder

/**
 * Builds the [Client] with local persistence.
 *
 * Storage is an SqliteStore under the app's private dirs ([filesDir] data,
 * [cacheDir] cache), keyed with the secret from [StoreSecret].
 */
class MatrixClientFactory(context: Context) {

    private val appContext = context.applicationContext

    suspend fun create(homeserverUrl: String): Client {
        val dataDir = dataDir().apply { mkdirs() }
        val cacheDir = cacheDir().apply { mkdirs() }

        val store = SqliteStoreBuilder(
            dataPath = dataDir.absolutePath,
            cachePath = cacheDir.absolutePath,
        )
            .key(StoreSecret.getOrCreate(appContext))
            .cacheSize(CACHE_BYTES)

        return ClientBuilder()
            .homeserverUrl(homeserverUrl.trim().trimEnd('/'))
            // The given URL is used as is, without .well-known discovery.
            .disableWellKnownLookup(true)
            .sessionPaths(dataDir.absolutePath, cacheDir.absolutePath)
            .sqliteStore(store)
            .userAgent(USER_AGENT)
            .build()
    }

    /** Wipes the on-disk data and cache and the store key. */
    fun clearStorage() {
        dataDir().deleteRecursively()
        cacheDir().deleteRecursively()
        // The key is removed along with the directories, so a later create starts with empty data.
        StoreSecret.clear(appContext)
    }

    /**
     * Both directories are "matrix" subfolders, so clearStorage removes only these and leaves
     * other app files alone. Android may delete files under cacheDir when storage runs low.
     */
    private fun dataDir(): File = File(appContext.filesDir, "matrix")
    private fun cacheDir(): File = File(appContext.cacheDir, "matrix")

    private companion object {
        // SQLite store cache size: 64 MiB.
        val CACHE_BYTES = 64u * 1024u * 1024u
        const val USER_AGENT = "AuroraChat/0.1.0"
    }
}
