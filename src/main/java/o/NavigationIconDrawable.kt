package o

import android.content.Context
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/** A toolbar's back arrow. */
class NavigationIconDrawable(context: Context?) : DrawerArrowDrawable(context) {
    init {
        progress = 1f
    }
}
