package o

import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import app.BaseBindingActivity
import app.FragmentNavigation

/** An activity of o on its layout's data binding ([layoutResId]), showing screens in its container. */
abstract class BaseActivity<B : ViewDataBinding> : BaseBindingActivity<B>() {
    protected abstract val layoutResId: Int

    val binding: B get() = contentBinding

    override fun layoutId(): Int = layoutResId

    fun showFragment(containerId: Int, fragment: Fragment, addToBackStack: Boolean, tag: String?) =
        FragmentNavigation.showFragment(this, containerId, fragment, addToBackStack, tag)
}
