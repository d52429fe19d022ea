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
 */
abstract class BaseBindingFragment<B : ViewDataBinding> : BaseFragment() {

    protected abstract val layoutResId: Int

    lateinit var binding: B

    /** Whether the screen belongs to the app's own activation rather than the token's. */
    open val isLazyEnabled: Boolean = false

    open val isDismissible: Boolean = false

    open val extraText: String = ""

    open fun isToolbarHidden(): Boolean = false

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View =
        inflateBinding<B>(this, inflater, layoutResId, container).also { binding = it }.root

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.lifecycleOwner = viewLifecycleOwner
        setupViews(savedInstanceState)
    }
}
