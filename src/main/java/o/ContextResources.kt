package o

import android.content.Context
import android.graphics.Typeface
import androidx.annotation.ColorRes
import androidx.annotation.FontRes
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** The font resource [id] (null where it cannot be loaded), as o.StringExtensions.buildStyledText reads it. */
fun Context.getFont(@FontRes id: Int): Typeface? = ResourcesCompat.getFont(this, id)

/** The colour resource [id] in this context's theme, as o.StringExtensions.buildStyledText reads it. */
fun Context.themeColor(@ColorRes id: Int): Int = ContextCompat.getColor(this, id)
