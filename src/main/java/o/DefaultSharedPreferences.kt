package o

import android.content.ContextWrapper
import android.content.SharedPreferences
import android.preference.PreferenceManager

/** The application's default shared preferences, as o.InstallerPackageNameProvider19Preferences reads them. */
object DefaultSharedPreferences {
    @JvmStatic
    @Suppress("DEPRECATION")
    fun from(context: ContextWrapper): SharedPreferences = PreferenceManager.getDefaultSharedPreferences(context)
}
