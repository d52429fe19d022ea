package app

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat

/** A drawable of the app's resources, as the context's theme gives it. */
fun Context.getDrawableCompat(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** A colour of the app's resources, as the context's theme gives it. */
fun Context.getColorCompat(id: Int): Int = ContextCompat.getColor(this, id)

object FontUtils {
    fun getFont(context: Context, id: Int): Typeface? = ResourcesCompat.getFont(context, id)
}

/** The menu action a toolbar's icon drawable (app.TextIconDrawable) stands for. */
interface MenuAction
