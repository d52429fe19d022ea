package app

import androidx.databinding.Observable
import androidx.databinding.PropertyChangeRegistry
import androidx.lifecycle.ViewModel
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/** An image as the app's bindings load it (QrCodeBindingImpl, InfoItemBindingImpl): an [ImageModel] is one. */
interface ImageSource

/**
 * A text as a binding sets it: a server text (o.MarkupSource, which o.bindText shows) that a text view
 * also takes as it is (TextViewBindingAdapter.setText).
 */
open class TextSource : o.MarkupSource(), CharSequence {
    override val length: Int get() = text?.length ?: 0

    override fun get(index: Int): Char = text!![index]

    override fun subSequence(startIndex: Int, endIndex: Int): CharSequence = text!!.subSequence(startIndex, endIndex)

    override fun toString(): String = text ?: ""
}

/** A view model whose properties a data binding observes: a change of one tells its callbacks. */
open class ObservableViewModel : ViewModel(), Observable {
    private val callbacks = PropertyChangeRegistry()

    override fun addOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.add(callback)

    override fun removeOnPropertyChangedCallback(callback: Observable.OnPropertyChangedCallback) = callbacks.remove(callback)

    fun notifyChange() = callbacks.notifyCallbacks(this, 0, null)
}

/** A property of an [ObservableViewModel] whose change the model tells. */
class BoundProperty<T>(private var value: T) : ReadWriteProperty<ObservableViewModel, T> {
    override fun getValue(thisRef: ObservableViewModel, property: KProperty<*>): T = value

    override fun setValue(thisRef: ObservableViewModel, property: KProperty<*>, value: T) {
        this.value = value
        thisRef.notifyChange()
    }
}

/** What the QR code screen shows: the code's image, the text under it and its label. */
class QrCodeState(
    @JvmField val image: ImageSource?,
    @JvmField val text: TextSource?,
    @JvmField val label: String?
)

/** The QR code screen's model (QrCodeBindingImpl): its [state]. */
open class QrCodeViewModel : ObservableViewModel() {
    @JvmField
    val stateDelegate = BoundProperty<QrCodeState?>(null)

    var state: QrCodeState? by stateDelegate

    companion object {
        @JvmField
        val delegatedProperties: Array<KProperty<*>> = arrayOf(QrCodeViewModel::state)
    }
}
