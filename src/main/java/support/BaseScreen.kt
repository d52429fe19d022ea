package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.BaseFragment
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * A screen of a flow with its model: its layout is shown, [setupViews] runs once the view exists, and
 * [callbackRegistry] binds the screen's callbacks to the layout's button.
 */
abstract class BaseScreen<MODEL> : BaseFragment() {

    abstract fun getLayoutResId(): Int

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    fun callbackRegistry(): CallbackRegistry = CallbackRegistry(requireView())

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflater.inflate(getLayoutResId(), container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupViews(savedInstanceState)
    }

    class CallbackRegistry(private val root: View) {
        fun register(callbacks: ActivationCallbacks) {
            root.findViewById<View>(R.id.actionButton).setOnClickListener { callbacks.onCtaClicked() }
        }
    }
}

/** The model of the end of activation: the screen keeps no data. */
class ActivationScreenModel
