package support

import android.content.Context
import androidx.appcompat.graphics.drawable.DrawerArrowDrawable

/** The toolbar's back arrow, with the description that accessibility services read for it. */
class BackArrowDrawable(context: Context) : DrawerArrowDrawable(context) {
    val contentDescription: String? = context.getString(androidx.appcompat.R.string.abc_action_bar_up_description)

    init {
        progress = 1f
    }
}
