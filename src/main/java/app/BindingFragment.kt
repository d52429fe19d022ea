package app

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.core.view.MenuProvider
import androidx.databinding.ViewDataBinding
import common.ToolbarMainBinding
import hr.telleza.android.jimba.mUCI.sk.R
import o.ToolbarBindingImpl
import java.lang.reflect.Modifier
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

    /** The screen's layout. */
    open val layoutRes: Int get() = 0

    open fun getLayoutResId(): Int = layoutRes

    open fun setupViews(savedInstanceState: Bundle?) = onBindingCreated(savedInstanceState)

    /** The screen's extra text (its close or help line); none by default. */
    open fun getExtraText(): String = ""

    /** True where a sign-out is to come after the screen's successful download transaction. */
    open val isExpectedSignOutAfterSuccessfulDownloadTransaction: Boolean = false

    /** The screen's listener of [type]: this screen, its parent, its target or its activity ([ListenerLookup]). */
    fun <T> findNearby(tag: String?, type: Class<T>): T? = ListenerLookup.find(this, tag, type)

    /** Runs once the binding of [layoutRes] is created. */
    open fun onBindingCreated(savedInstanceState: Bundle?) {
    }

    /** The screen's options menu, while its view stands. */
    open fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
    }

    open fun onMenuItemSelected(menuItem: MenuItem): Boolean = false

    /** The binding of the toolbar in the screen's layout (the view with id toolbar); null when it has none. */
    val toolbarBinding: ToolbarMainBinding? get() = view?.findViewById<View>(R.id.toolbar)?.let {
        DataBindingUtil.getBinding(it) ?: ToolbarBindingImpl(null, it)
    }

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? {
        val created: B = inflateBinding(this, inflater, getLayoutResId(), container)
        currentBinding = created
        return created.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireBinding().lifecycleOwner = viewLifecycleOwner
        requireActivity().addMenuProvider(object : MenuProvider {
            override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) = this@BindingFragment.onCreateMenu(menu, menuInflater)

            override fun onMenuItemSelected(menuItem: MenuItem): Boolean = this@BindingFragment.onMenuItemSelected(menuItem)
        }, viewLifecycleOwner)
        setupViews(savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        currentBinding = null
    }
}

/**
 * The binding of [layoutResId] for [screen]: the module mapper's, or else the binding class the screen
 * names as its type argument (its Impl where that class is abstract), built on the inflated layout.
 */
fun <B : ViewDataBinding> inflateBinding(screen: Any, inflater: LayoutInflater, layoutResId: Int, container: ViewGroup?): B {
    DataBindingUtil.inflate<B>(inflater, layoutResId, container, false)?.let { return it }
    return buildBinding(screen, inflater.inflate(layoutResId, container, false))
        ?: throw ClassNotFoundException("No binding class stands for the layout of $screen")
}

/**
 * The binding class [screen] names as its type argument (its Impl where that class is abstract), built
 * on [root] as a module mapper builds it; null where no such class stands.
 */
@Suppress("UNCHECKED_CAST")
fun <B : ViewDataBinding> buildBinding(screen: Any, root: View): B? {
    var type: Class<*> = screen.javaClass
    while (true) {
        val named = (type.genericSuperclass as? ParameterizedType)?.actualTypeArguments?.get(0)
        if (named is Class<*> && ViewDataBinding::class.java.isAssignableFrom(named)) {
            val built = if (!Modifier.isAbstract(named.modifiers)) named
                else runCatching { Class.forName(named.name + "Impl") }.getOrNull() ?: return null
            return built.getConstructor(DataBindingComponent::class.java, View::class.java).newInstance(null, root) as B
        }
        type = type.superclass ?: return null
    }
}
