package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import java.lang.reflect.ParameterizedType

/**
 * A screen whose content is the data binding of [getLayoutResId]; [setupViews] runs once the view exists.
 * While no module mapper knows the layout, the binding is built as a mapper builds it: the class the screen
 * names as its type argument, on the inflated layout.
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
            ?: bindingClass().getConstructor(DataBindingComponent::class.java, View::class.java)
                .newInstance(null, inflater.inflate(getLayoutResId(), container, false))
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

    @Suppress("UNCHECKED_CAST")
    private fun bindingClass(): Class<B> {
        var screen: Class<*> = javaClass
        while (true) {
            val named = (screen.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
            if (named is Class<*> && ViewDataBinding::class.java.isAssignableFrom(named)) return named as Class<B>
            screen = screen.superclass
        }
    }
}
