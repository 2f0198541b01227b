package com.quatetix.chat.core.matrix

import android.content.Context
import java.security.SecureRandom

/**
 * The key of the SDK's local SQLite store: 32 random bytes, hex-encoded, made on first use and kept in the app's
 * private preferences until [clear].
 */
object StoreSecret {
    private const val PREFS = "matrix_store_secret"
    private const val KEY = "key"

    @Synchronized
    fun getOrCreate(context: Context): String {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        prefs.getString(KEY, null)?.let { return it }
        val bytes = ByteArray(32).also { SecureRandom().nextBytes(it) }
        val secret = bytes.joinToString("") { "%02x".format(it) }
        prefs.edit().putString(KEY, secret).commit()
        return secret
    }

    @Synchronized
    fun clear(context: Context) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().clear().commit()
    }
}
