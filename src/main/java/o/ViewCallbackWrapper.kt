/*
 * Adapts the fragment's two-argument PIN callback to a one-argument callback; the entered string
 * is dropped.
 */
package o

import androidx.databinding.ViewDataBinding

internal class ViewCallbackWrapper(private val callback: (pinPadFragment: PinPadFragment<ViewDataBinding>) -> Unit) :
    Function2<PinPadFragment<*>, String, Unit> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(find: PinPadFragment<*>, s: String) {
        // The cast is unchecked, so the fragment's binding type is not verified at runtime.
        find as PinPadFragment<ViewDataBinding>
        callback.invoke(find)
    }
}
