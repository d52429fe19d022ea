/*
 * Keeps account and app settings in the application's SharedPrefs, mostly as single keys read with
 * a default and written with one edit and apply(). getPersistedData falls back to SecureStorage
 * when the plain preference is absent. putValue also keeps FastCheckWidget in step for two widget
 * keys after the edit is applied.
 */
package o

import android.content.Context
import hr.telleza.android.muci.ui.appwidget.FastCheckWidget

internal open class AccountPreferences(appContext: Context) : AccountStore {
    protected val context: Context = appContext
    /**
     * The cast throws ClassCastException unless the application object implements PrefsProvider.
     */
    protected val prefs: SharedPrefs = (appContext.applicationContext as PrefsProvider).sharedPrefs()

    final override fun getLanguage() = prefs.getString("Custom.Language", null)

    final override fun clearLanguage() {
        prefs.edit().remove("Custom.Language").apply()
    }

    final override fun isLanguageSet() = prefs.getBoolean("LanguageSet", false)

    final override fun setLanguageSet() {
        prefs.edit().putBoolean("LanguageSet", true).apply()
    }

    /**
     * A null key falls back to "preloginBgLastUpdated", so every caller without a key shares that
     * one slot; a missing value reads as 0.
     */
    final override fun getBgLastUpdated(key: String?) = prefs.getLong(key ?: "preloginBgLastUpdated", 0)

    final override fun setBgLastUpdated(key: String?, value: Long) {
        prefs.edit().putLong(key ?: "preloginBgLastUpdated", value).apply()
    }

    final override fun getScreenEnters() = prefs.getInt("numberOfScreenEnters", 0)

    final override fun setScreenEnters(value: Int) {
        prefs.edit().putInt("numberOfScreenEnters", value).apply()
    }

    final override fun getEntry(key: String): StoredEntry {
        val value = prefs.getString(key, null)
        return StoredEntry(key, value)
    }

    /**
     * The plain preference wins; only when it is null are the SecureStorage bytes under
     * "persistData" read and decoded as UTF-8, and null comes back when neither holds the key.
     */
    final override fun getPersistedData(key: String): String? {
        val regularValue = prefs.getString(key, null)
        return if (regularValue != null) {
            regularValue
        } else {
            val data = SecureStorage.readBytes(context, key, "persistData")
            if (data != null) String(data, Charsets.UTF_8) else null
        }
    }

    override fun putValue(key: String, value: String?) {
        val edit = prefs.edit()
        // Null and empty both remove the key, so an empty string is never stored; clearing widget
        // accounts also drops FAST_CHECK_DATA in the same edit.
        if (value == null || value.isEmpty()) {
            edit.remove(key)
            if (key == "settings/widgetAccounts") {
                edit.remove("FAST_CHECK_DATA")
            }
        } else {
            edit.putString(key, value)
        }
        edit.apply()

        // The widget is told after the edit is applied and gets the raw value, which may be null
        // or empty; it is refreshed only when the accounts were cleared.
        if (key == "settings/widgetAccounts") {
            FastCheckWidget.storeEntry(context, StoredEntry(key, value))
            if (value == null || value.isEmpty()) {
                FastCheckWidget.refresh(context)
            }
        } else if (key == "settings/widgetEnabled") {
            // A null value fails this test and hides the widget; "TRUE" or "true" both refresh it.
            if (value.equals("true", ignoreCase = true)) {
                FastCheckWidget.refresh(context)
            } else {
                FastCheckWidget.hide(context)
            }
        }
    }

    companion object {
    }
}
