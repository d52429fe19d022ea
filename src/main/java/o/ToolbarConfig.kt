package o

import android.content.Context
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/** The base fragment's up indicator (o.BaseHeaderFragment): the back arrow. */
class ToolbarConfig(context: Context?) : DrawerArrowDrawable(requireNotNull(context)) {
    init {
        progress = 1f
    }
}
