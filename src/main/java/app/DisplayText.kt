package app

import android.content.Context

/**
 * A text shown on screen, resolved against a context (a string or a resource).
 */
interface DisplayText {
    fun resolve(context: Context): CharSequence
}
