package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

/**
 * A screen whose content is the data binding of [getLayoutResId]; [setupViews] runs once the view exists.
 */
abstract class BindingFragment<B : ViewDataBinding> : BaseFragment() {

    private var currentBinding: B? = null

    val binding: B
        get() = requireBinding()

    fun requireBinding(): B = currentBinding ?: throw IllegalStateException("The binding of $this is not created yet")

    abstract fun getLayoutResId(): Int

    open fun setupViews(savedInstanceState: Bundle?) {
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val created: B = DataBindingUtil.inflate(inflater, getLayoutResId(), container, false)
        currentBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().lifecycleOwner = viewLifecycleOwner
        setupViews(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}
