package app

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

/**
 * The card scan's view model as app.CardDetectorBinding reads it: the scanned card ([data], a [CardScanData]) and the
 * result that a tap on the card selects.
 */
open class CardScanViewModel(val data: Any?) : ViewModel() {
    val selectedResult = MutableLiveData<Any?>()
}

/** A scanned card: its image and the form result it fills in. */
class CardScanData(val cardImage: ImageModel?, val formResult: Any?)
