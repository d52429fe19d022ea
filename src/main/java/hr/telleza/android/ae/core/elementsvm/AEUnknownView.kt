/*
 * Shows a model of no specific element type, with no layout binding and no view model of its own.
 */
package hr.telleza.android.ae.core.elementsvm

import androidx.databinding.ViewDataBinding
import support.AEModel
import support.AEView
import support.Host
import support.AEViewModel
import support.ViewStateHolder

class AEUnknownView(context: Host, element: AEModel) : AEAbstractView<AEModel, AEViewModel<AEModel>>(context, element) {
    override fun getState(): AEView {
        throw NullPointerException()
    }

    override val viewModel: AEViewModel<AEModel>
        get() = throw NullPointerException()

    override fun getViewBinding(): ViewDataBinding? {
        return null
    }

    lateinit var viewStateHolder: Lazy<ViewStateHolder>

    lateinit var viewHolder: ViewStateHolder

    /**
     * onPresented is called only after the base onCreate returns, so lifecycle observation and
     * view model binding run first.
     */
    override fun onCreate() {
        super.onCreate()
        model.onPresented()
    }
}
