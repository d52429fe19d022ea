package support

import android.content.res.ColorStateList
import android.widget.CheckBox
import androidx.core.content.ContextCompat
import androidx.core.widget.CompoundButtonCompat
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The app's look of standard views.
 */
object ViewStyles {
    fun styleCheckBox(checkBox: CheckBox) {
        CompoundButtonCompat.setButtonTintList(checkBox, ColorStateList.valueOf(ContextCompat.getColor(checkBox.context, R.color.orange)))
    }
}
