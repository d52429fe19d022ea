/*
 * Supplier that resolves a ScreenFlow from the container reached through the component callbacks,
 * with no qualifier and no parameters.
 */
package o

import android.content.ComponentCallbacks

class ServiceLocatorGetter(
    private val callbacks: ComponentCallbacks
) : () -> ScreenFlow {
    private val qualifier: Qualifier? = null
    private val parameters: (() -> Any)? = null

    override fun invoke(): ScreenFlow = callbacks.resolve().get(ScreenFlow::class, qualifier, parameters)
}
