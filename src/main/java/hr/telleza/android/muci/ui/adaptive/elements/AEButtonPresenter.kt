/*
 * Inflates a button element and wires it at construction from the model's action. If the action
 * has an icon, it is rendered and attached to the button. Unless the action's typeName is
 * "ActionDisable", the button is made focusable and gets a click listener. With no action, the
 * button has neither an icon nor a listener.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import androidx.databinding.DataBindingUtil
import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.ViewDataBinding

import hr.telleza.android.ae.core.elements.AEAbstractPresenter

import app.AEButton
import app.AEFragment
import hr.telleza.android.jimba.mUCI.sk.R
import model.Action
import support.ButtonBinding
import support.ButtonClickListener
import support.IconResolver

class AEButtonPresenter(
    fragment: AEFragment,
    model: AEButton,
    parent: ViewGroup
) : AEAbstractPresenter<AEButton>(fragment, model, parent) {

    @JvmField
    var binding: ButtonBinding =
        DataBindingUtil.inflate<ButtonBinding>(LayoutInflater.from(fragment.context),
            R.layout.element_ae_button,
            parent,
            false
        )

    override fun provideBinding(): ViewDataBinding = binding

    /**
     * Runs after binding is assigned, since property initialisers and init blocks execute in
     * declaration order; placing this block above binding would read it before it is set.
     */
    init {
        model.action?.let {
            it.icon?.let { iconSrc ->
                IconResolver.initialize()
                val renderer = IconResolver.factory.value.renderer
                val iconView = renderer.create(iconSrc, fragment.requireContext())
                iconView.gravity = Gravity.START
                // The icon view is attached to the button itself, with gravity START.
                iconView.attachTo(binding.aePagerAdapter, null)
            }

            // A disabled action gets no listener and no focusability, so clicks do nothing.
            it.takeIf { action -> action.typeName != "ActionDisable" }?.let { action ->
                binding.aePagerAdapter.let { button ->
                    button.isFocusable = true
                    button.setOnClickListener(ButtonClickListener(fragment, action))
                }
            }
        }
    }

    companion object {
        @JvmStatic
        fun performAction(fragment: AEFragment, action: Action) {
            fragment.doAction(action)
        }
    }
}
