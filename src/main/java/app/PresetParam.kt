package app

/** A value preset for the session the app opens, under its key (e.g. "login/initialScreenTag"). */
data class PresetParam(val key: String, val value: String?)
