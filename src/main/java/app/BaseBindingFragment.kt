package app

import androidx.databinding.ViewDataBinding

/**
 * A binding screen of this package (InfoScreenFragment) with its analytics names and its say over a back press:
 * [handleBackPressed] is asked first, and true keeps the press to the screen.
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : support.BaseBindingFragment<B>() {
    open var pageName: String? = null

    open var typologyPage: String? = null

    open val isBackNavigationEnabled: Boolean = true

    open fun handleBackPressed(): Boolean = false
}
