/*
 * A base decorator view with no data binding of its own. Its view model is read from a lazy
 * delegate that must be assigned from outside. It also holds a message listener and a presenter
 * Renderer. The subclasses in this package override onBind to add a click or long-click listener.
 */
package hr.telleza.android.ae.core.elementsvm.decorators

import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elementsvm.AEAbstractView
import support.ElementModel as DecoratorModel
import support.DecoratorViewModel
import support.ElementListener
import support.Message
import support.NamedElement
import support.Renderer
import support.Rule
import support.ViewState

open class AEDecoratorView<MODEL: DecoratorModel, VIEW_MODEL: DecoratorViewModel<MODEL>> protected constructor(): AEAbstractView<MODEL, VIEW_MODEL>(null, null), NamedElement,
    ElementListener {

    companion object

    @JvmField
    internal var messageListener: ((id: String, message: Message) -> Unit)? = null

    /**
     * Final and null, so no decorator subclass can supply a data binding to the base view.
     */
    final override fun getViewBinding(): ViewDataBinding? = null

    /**
     * This must be assigned before viewModel is read, or an UninitializedPropertyAccessException
     * is thrown. It is typed Lazy<*>, so nothing checks its value type when it is assigned.
     */
    lateinit var lazyDelegate: Lazy<*>

    /** The view model, from its lazy delegate. */
    @Suppress("UNCHECKED_CAST")
    override val viewModel: VIEW_MODEL
        get() = lazyDelegate.value as VIEW_MODEL

    lateinit var presenter: Renderer

    override fun onBind() {
        super.onBind()
        throw NullPointerException()
    }

    final override fun applyFlags(flag: Boolean, vararg names: String) {
        throw NullPointerException()
    }

    final override fun reset() {
        throw NullPointerException()
    }

    final override val isEnabled: Boolean
        get() = throw NullPointerException()

    final override val isActive: Boolean
        get() = throw NullPointerException()

    final override fun setMessageListener(listener: (id: String, message: Message) -> Unit) {
        messageListener = listener
    }

    /**
     * Returns false for every key and rule list, including a null list.
     */
    final override fun validate(key: String, rules: List<Rule>?): Boolean {
        return false
    }

    final override val name: String
        get() = throw NullPointerException()
    final override val renderer: Renderer
        get() = throw NullPointerException()

    override fun onDestroy() {
        throw NullPointerException()
    }

    final override val state: ViewState
        get() = throw NullPointerException()
}
