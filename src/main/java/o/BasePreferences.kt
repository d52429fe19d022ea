package o

import android.content.Context

/**
 * The app's main preferences (the default preferences file) as o.SecurePreferences extends them: the store,
 * the context it was opened with, and a setting written by its key.
 */
open class BasePreferences(private val context: Context) {
    private val prefs = EncryptedPrefs(context.getSharedPreferences(context.packageName + "_preferences", Context.MODE_PRIVATE))

    fun prefs(): EncryptedPrefs = prefs

    fun appContext(): Context = context

    open fun setPreference(key: String, value: String?) {
        prefs.editor().putString(key, value).apply()
    }
}
