package support

import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.ElementStateLiveData

/** The screen a view-model element is shown on, as the label and list selector views name it. */
typealias ElementsContext = Host

/** The presenter side of a view-model element (the label's [LabelPresenter]). */
typealias ElementPresenter = UiComponent

/** The view model of a view-model element. */
typealias ElementViewModel<MODEL> = AEViewModel<MODEL>

/** The label model of the view-model label. */
typealias LabelElement = model.Label

/** An event handed to a view-model element. */
interface ElementEvent

/** An action handed to a view-model element; a list row shows its icon (ListItemBindingImpl). */
interface ElementAction {
    val icon: app.ImageModel? get() = null
}

/** A screen host that is an activity: its elements hand events on from their root view's message queue. */
interface HostActivity

/** A view-model label: its presenter, whether it is enabled, its data entries, and how it takes focus and actions. */
interface LabelHost {
    fun currentPresenter(): ElementPresenter

    fun collectEntries(entries: EntryList): EntryList

    fun isEnabled(): Boolean

    fun makeFocusable(): Boolean

    fun handleAction(action: ElementAction)
}

/** The label's presenter and view model: the label's enabled and visible states from its model and screen. */
class LabelPresenter(context: ElementsContext, override val model: LabelElement) : ElementPresenter,
    ElementViewModel<LabelElement> {
    private val enabledData = ElementStateLiveData(context.stateHolder(), model.enabledData)
    private val visibleData = ElementStateLiveData(context.stateHolder(), model.visibleData)

    override val enabledState = MutableLiveData<ViewState>()
    override val visibleState = MutableLiveData<ViewState>()

    override fun initialize() {
        enabledState.value = ViewState(isEnabled(), false)
        visibleState.value = ViewState(visibleData.currentValue()?.value ?: visibleData.defaultValue, false)
    }

    fun isEnabled(): Boolean = enabledData.currentValue()?.value ?: enabledData.defaultValue
}

/** Tells the label that it gained or lost focus. */
typealias FocusChangeHandler = o.LabelFocusListener

/** Makes the text a view the user can press (with the theme's ripple) or not. */
fun TextView.configureView(clickable: Boolean) {
    if (clickable) applyClickableStyle() else isClickable = false
}
