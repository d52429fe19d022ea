package o

import android.content.Context

/** A hook of the date parser, named by its label; [load] prepares it for a context (o.DefaultDateParserHook). */
interface DateParserHook {
    val label: String?

    fun load(context: Context) {}
}
