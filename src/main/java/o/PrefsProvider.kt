package o

/** The application, as o.AccountPreferences reaches its preferences (o.MainApplication is one). */
interface PrefsProvider {
    fun sharedPrefs(): SharedPrefs
}
