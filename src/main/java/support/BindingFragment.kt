package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import app.BaseFragment
import app.inflateBinding

/**
 * A screen whose content is the data binding of [layoutResId]; [setupViews] runs once the view exists.
 * Its toolbar is hidden unless the screen shows one.
 */
abstract class BindingFragment<B : ViewDataBinding> : BaseFragment() {

    protected abstract val layoutResId: Int

    private var binding: B? = null

    open val isShowToolbar: Boolean = true

    open val isToolbarHidden: Boolean
        get() = !isShowToolbar

    open val extraText: String = ""

    fun requireBinding(): B = binding ?: throw IllegalStateException("The binding of $this is not created yet")

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflateBinding<B>(this, inflater, layoutResId, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().lifecycleOwner = viewLifecycleOwner
        setupViews(savedInstanceState)
    }
}
