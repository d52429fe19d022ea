package support

/**
 * An element of a screen as the screen walks it: a presenter ([app.AEPresenter]; a view-model view [AEView] is
 * one too). Bound when the screen's view is made; its handler takes the screen's external results.
 */
interface UiComponent {
    val handler: ResultHandler?
        get() = null

    fun onBind() {}
}

/** The element a decorator view wraps and a group view holds. */
typealias Renderer = UiComponent

interface DecoratorViewModel<MODEL : ElementModel> : AEViewModel<MODEL>

interface GroupViewModel<MODEL : AEGroupModel> : common.AEInteractiveViewModel<MODEL>

/** A validation rule of a validator group. */
interface Rule

/** A message an element shows under its id. */
interface Message

/** An element that a validator group checks by its key. */
interface ElementListener {
    fun validate(key: String, rules: List<Rule>?): Boolean
}

/** An element the screen finds by name; applyFlags hands it the screen's granted permissions. */
interface NamedElement {
    val name: String
    val renderer: Renderer
    val state: ViewState
    val isEnabled: Boolean
    val isActive: Boolean

    fun applyFlags(flag: Boolean, vararg names: String)
    fun reset()
    fun setMessageListener(listener: (id: String, message: Message) -> Unit)
}

/** The linear layout a horizontal group view lays its children in: its group binding's container. */
interface HorizontalLayoutHolder {
    val layout: android.widget.LinearLayout
}

/** The linear layout a vertical group view lays its children in: its group binding's container. */
interface VerticalLayoutHolder {
    val layout: android.widget.LinearLayout
}

/** The view a constraint group view lays its children in: its group binding's container. */
interface ContainerHolder {
    val ref: android.view.View
}

/** The view model of the unknown element view. */
typealias ViewStateHolder = AEViewModel<AEModel>
