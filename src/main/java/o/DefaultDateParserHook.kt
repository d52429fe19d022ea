package o

import android.content.Context

/**
 * Singleton [DateParserHook] without a label that keeps the
 * interface's default loading.
 */
object DefaultDateParserHook : DateParserHook {
    /**
     * A null label marks this default hook.
     */
    override val label: String?
        get() = null

    /**
     * Delegates to the interface's default implementation.
     */
    override fun load(context: Context) {
        super.load(context)
    }
}
