package ui

import hr.telleza.android.jimba.mUCI.sk.R
import o.OcrLineScanActivity
import support.showErrorDialog

/** The answer of a card's activation for its dialog: done, the dialog closes and runs its success action; else the error shows. */
class ReadCallback(private val screen: OcrLineScanActivity) {
    fun onRead() = screen.onCardActivated()

    fun onError(error: Exception) = showErrorDialog(screen.context, error.message, R.string.dialog_ok) {}
}
