/*
 * Both values live in the private app_data preferences file. Each read opens that file through the
 * given context, and writes use apply, so they return before the disk write finishes.
 */
package app.pressure.core.util

import android.content.Context
import android.content.SharedPreferences

/**
 * The session token and the account server's base address, kept in the app's preferences.
 */
object PrefsUtil {
    private const val KEY_TOKEN = "token"
    private const val KEY_SERVER_URL = "serverUrl"

    private fun prefs(context: Context): SharedPreferences =
        context.getSharedPreferences("app_data", Context.MODE_PRIVATE)

    fun saveToken(context: Context, token: String?) {
        // A null token is stored as empty, so a later getToken reads an empty string rather than
        // null.
        prefs(context).edit().putString(KEY_TOKEN, token ?: "").apply()
    }

    fun getToken(context: Context): String = prefs(context).getString(KEY_TOKEN, "") ?: ""

    /** The account server's base address, ending in "/"; empty until set. */
    fun getServerUrl(context: Context): String = prefs(context).getString(KEY_SERVER_URL, "") ?: ""

    fun setServerUrl(context: Context, url: String) {
        prefs(context).edit().putString(KEY_SERVER_URL, url).apply()
    }
}
