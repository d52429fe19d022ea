package o

import androidx.databinding.ViewDataBinding
import support.BindingFragment

/**
 * A screen of o on its layout's data binding ([layoutId]), with the names it is tracked under
 * ([sessionToken], [playbackState]) and its title ([screenTitle]).
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BindingFragment<B>() {
    open val isFlagSet: Boolean = false
    open val playbackState: String? = null
    open val sessionToken: String? = null
    open val screenTitle: String = ""

    abstract val layoutId: Int

    final override val layoutResId: Int
        get() = layoutId

    fun binding(): B = requireBinding()
}
