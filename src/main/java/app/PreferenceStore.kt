package app

import android.content.Context
import android.content.SharedPreferences

/** The app's settings store (TrackingKeys holds it), on the "app_settings" preferences. */
class PreferenceStore private constructor(val preferences: SharedPreferences) {
    companion object {
        @Volatile
        private var instance: PreferenceStore? = null

        @JvmStatic
        fun getInstance(context: Context): PreferenceStore =
            instance ?: synchronized(this) {
                instance ?: PreferenceStore(
                    context.applicationContext.getSharedPreferences("app_settings", Context.MODE_PRIVATE)
                ).also { instance = it }
            }
    }
}
