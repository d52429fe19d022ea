package app

/** Window security of the app's screens. */
object SecurityFlags {
    /** Screens keep their content out of screenshots unless one says otherwise. */
    fun secureWindowDefault(): Boolean = true
}
