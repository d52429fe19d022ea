package app

import android.content.Context
import androidx.core.content.ContextCompat

/** A colour resource's value in a context's theme. */
object ColorResources {
    fun getColor(context: Context, colorResId: Int): Int = ContextCompat.getColor(context, colorResId)
}
