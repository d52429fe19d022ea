package o

/** The app's preferences as o.AccountPreferences reads them. */
typealias SharedPrefs = android.content.SharedPreferences
