package hr.telleza.android.muci.ui.adaptive.elements.decorators

import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import common.AccessibilityDecoration
import common.AccessibilityDecorationChild
import common.AccessibilityDecorationElement
import common.AccessibilityDecorationKeyboardFocusable
import common.AccessibilityDecorationScreenReadable
import common.AccessibilityGroupPresenter
import common.AdaptiveHost
import common.ClickListenerBindable
import common.ConditionLiveData
import common.ConditionState
import common.ElementPresenter
import common.findAncestor
import common.setAccessibilityFocus
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter

/**
 * Decorator used for handling AccessibilityDecorationElement
 */
internal class AEDecoratorAccessibilityPresenter(
        host: AdaptiveHost,
        model: AccessibilityDecorationElement,
        parent: ViewGroup
) : AEDecoratorPresenter<AccessibilityDecorationElement>(host, model, parent), ClickListenerBindable {

    override fun onBind() {
        super.onBind()
        // The target is the nearest ancestor element presenter that is not itself a decorator, so
        // stacked decorators all act on the same element.
        model.children.forEach { child: AccessibilityDecoration ->
            val presenter = findAncestor(this, ElementPresenter::class.java) { presenter ->
                presenter !is AEDecoratorPresenter<*>
            }
            // Dispatch is by type name: an unknown name is ignored, and a name that does not match
            // the child's class makes the cast throw.
            when (child.getDecorationType()) {

                "AccessibilityDecorationChild" -> {
                    // Without a group presenter above, this child decoration is dropped.
                    val decoration = child as AccessibilityDecorationChild
                    (presenter as? AccessibilityGroupPresenter)?.let { groupPresenter ->
                        groupPresenter.addChild(decoration)
                    }
                }

                "AccessibilityDecorationScreenReadable" -> {
                    val decoration = child as AccessibilityDecorationScreenReadable
                    ConditionLiveData(host, decoration.condition).observe(host, Observer { state: ConditionState ->
                        // a group presenter handles it itself, any other presenter gets its root made focusable
                        (presenter as? AccessibilityGroupPresenter)?.let { groupPresenter ->
                            state.enabled
                            // The branch after the Elvis operator runs for any presenter that is
                            // not a group presenter; with no presenter nothing changes.
                            groupPresenter.isAccessibilityEnabled()
                        } ?: presenter?.root?.apply {
                            isFocusable = true
                            // Also focusable in touch mode, so the root can take focus while the
                            // screen is being touched.
                            isFocusableInTouchMode = true
                        }
                    })
                }

                "AccessibilityDecorationKeyboardFocusable" -> {
                    val decoration = child as AccessibilityDecorationKeyboardFocusable
                    ConditionLiveData(host, decoration.condition).observe(host, Observer { state: ConditionState ->
                        // a group presenter handles it itself, any other presenter gets its root focused
                        (presenter as? AccessibilityGroupPresenter)?.let { groupPresenter ->
                            state.enabled
                            groupPresenter.isAccessibilityEnabled()
                        } ?: presenter?.root?.apply {
                            isFocusable = true
                            setAccessibilityFocus()
                        }
                    })
                }
            }
        }
    }

    /**
     * Returns false, leaving the listener unbound, when the wrapped element cannot bind one.
     */
    override fun bindClickListener(listener: View.OnClickListener): Boolean {
        return (wrapped as? ClickListenerBindable)?.bindClickListener(listener) ?: false
    }

}
