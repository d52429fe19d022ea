package o

import android.widget.CompoundButton

/** The ID choice of the PIN reset as its layout (ChooseIdBinding) calls it, and the screen's analytics names. */
interface ChooseIdHandler : CompoundButton.OnCheckedChangeListener {
    val isFlagSet: Boolean
    val playbackState: String
    val sessionToken: String
    val screenTitle: String

    fun selectFirstOption()
    fun selectSecondOption()
    fun onStartClick()
}
