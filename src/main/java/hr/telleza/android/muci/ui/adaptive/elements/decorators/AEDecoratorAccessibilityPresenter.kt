/*
 * Attaches accessibility behaviour to the element it decorates. On initialization each decoration
 * in the model is dispatched by its class id: a child decoration goes to a group presenter, while
 * the screen-readable and keyboard-focusable decorations each observe a condition for the
 * fragment's lifecycle and, on each emitted state, either query the group presenter or change the
 * target's root view. Click binding passes straight through to the delegate.
 */
package hr.telleza.android.muci.ui.adaptive.elements.decorators

import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityNodeInfo
import androidx.lifecycle.Observer
import model.AccessibilityDecoration
import model.AccessibilityDecorationChild
import o.AEDecoratorAccessibility as AccessibilityDecorationElement
import model.AccessibilityDecorationKeyboardFocusable
import model.AccessibilityDecorationScreenReadable
import common.AccessibilityGroupPresenter
import app.AEFragment as AdaptiveHost
import common.ConditionLiveData
import common.ConditionState
import app.AEPresenter as ElementPresenter
import common.findInstanceMatching
import hr.telleza.android.ae.core.elements.decorators.AEDecoratorPresenter

/**
 * Decorator used for handling AccessibilityDecorationElement
 */
internal class AEDecoratorAccessibilityPresenter(
        host: AdaptiveHost,
        model: AccessibilityDecorationElement,
        parent: ViewGroup
) : AEDecoratorPresenter<AccessibilityDecorationElement>(host, model, parent) {

    /**
     * The base initialization runs first, before any decoration is applied.
     */
    override fun onInitialized() {
        super.onInitialized()
        // The target is the nearest decorated element presenter that is not itself a decorator, so
        // stacked decorators all act on the same element.
        model.accessibilityDecorations.forEach { child: AccessibilityDecoration ->
            val presenter = findInstanceMatching(ElementPresenter::class.java) { presenter ->
                presenter !is AEDecoratorPresenter<*>
            }
            // Dispatch is by the classId string, not the runtime type; ids not listed here fall
            // through with no effect.
            when (child.classId) {

                "AccessibilityDecorationChild" -> {
                    // If classId names this type but the object is another one, the cast throws
                    // ClassCastException; when the target is not an AccessibilityGroupPresenter
                    // the child is silently dropped.
                    val decoration = child as AccessibilityDecorationChild
                    (presenter as? AccessibilityGroupPresenter)?.let { groupPresenter ->
                        groupPresenter.addChild(decoration)
                    }
                }

                "AccessibilityDecorationScreenReadable" -> {
                    val decoration = child as AccessibilityDecorationScreenReadable
                    // The fragment is the lifecycle owner, so the callback stops once it is
                    // destroyed; each change of the condition re-runs the block.
                    ConditionLiveData(fragment, decoration.screenReadable).observe(fragment, Observer { state: ConditionState ->
                        // a group presenter handles it itself, any other presenter gets its root made focusable
                        (presenter as? AccessibilityGroupPresenter)?.let { groupPresenter ->
                            state.enabled
                            // The view branch below runs only when this let yields null, so a
                            // presenter that is not a group presenter reaches it; a null presenter
                            // reaches neither.
                            groupPresenter.isAccessibilityEnabled()
                        } ?: presenter?.view?.apply {
                            // Both flags are only ever set to true here, on every emission.
                            isFocusable = true
                            isFocusableInTouchMode = true
                        }
                    })
                }

                "AccessibilityDecorationKeyboardFocusable" -> {
                    // Same cast rule as the other branches: a mismatched object throws
                    // ClassCastException.
                    val decoration = child as AccessibilityDecorationKeyboardFocusable
                    ConditionLiveData(fragment, decoration.keyboardFocusable).observe(fragment, Observer { state: ConditionState ->
                        // a group presenter handles it itself, any other presenter gets its root focused
                        (presenter as? AccessibilityGroupPresenter)?.let { groupPresenter ->
                            state.enabled
                            groupPresenter.isAccessibilityEnabled()
                        } ?: presenter?.view?.apply {
                            isFocusable = true
                            // Unlike the screen-readable case, touch-mode focus is left alone;
                            // instead accessibility focus is requested on the root, again on every
                            // emission.
                            performAccessibilityAction(AccessibilityNodeInfo.ACTION_ACCESSIBILITY_FOCUS, null)
                        }
                    })
                }
            }
        }
    }

    /**
     * The decorator handles no clicks itself; the listener and the Boolean result go through the
     * delegate.
     */
    override fun bindClickListener(listener: (View) -> Unit): Boolean {
        return delegate.bindClickListener(listener)
    }

}
