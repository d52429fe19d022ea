package app

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import hr.telleza.android.jimba.mUCI.sk.R
import support.ActionToolbar
import support.ToolbarActionHandler
import support.ToolbarData
import o.NoVariableBinding

/**
 * A screen of a toolbar, a hint and content (app.ToolbarFragment's base, which it names BaseScreen): its binding [B]
 * is made on the layout of [layoutRes]; the hints and the toolbar's data come with its arguments; a toolbar action
 * goes to the activity, and [navigate] leaves the screen with its result.
 */
abstract class BindingScreen<B : ViewDataBinding> : BindingFragment<B>() {
    fun binding(): B = requireBinding()

    abstract fun layoutRes(): Int

    override fun getLayoutResId(): Int = layoutRes()

    abstract fun dividerView(): DividerView

    abstract fun hintView(): HintView

    abstract fun contentView(): ContentView

    open val hintText: String? get() = arguments?.getString(ARG_HINT)

    open val bottomHint: String? get() = arguments?.getString(ARG_BOTTOM_HINT)

    @Suppress("DEPRECATION")
    open fun toolbarData(): ToolbarData? = arguments?.getParcelable(ARG_TOOLBAR)

    override fun setupViews(savedInstanceState: Bundle?) = onViewCreated(savedInstanceState)

    open fun onViewCreated(savedInstanceState: Bundle?) {
    }

    /** A toolbar action: the activity runs it. */
    open fun onAction(action: NavigationAction) {
        (activity as? BaseActivity)?.navigate(action)
    }

    /** Leaves the screen; [data], where given, is its result for the screen below (a fragment result under its tag). */
    open fun navigate(data: Parcelable?) {
        data?.let { parentFragmentManager.setFragmentResult(tag ?: javaClass.name, bundleOf(ARG_RESULT to it)) }
        parentFragmentManager.popBackStack()
    }

    companion object {
        const val ARG_HINT = "hint"
        const val ARG_BOTTOM_HINT = "bottomHint"
        const val ARG_TOOLBAR = "toolbarData"
        const val ARG_RESULT = "data"
    }
}

/** The views of view_toolbar_and_layout: the toolbar, a divider, the hints and the content. */
class ScreenBinding(bindingComponent: DataBindingComponent?, root: View) : NoVariableBinding(bindingComponent, root, 0) {
    val toolbar: ScreenToolbar = root.findViewById(R.id.toolbar)
    val dividerView: DividerView = root.findViewById(R.id.dividerView)
    val hintView: HintView = root.findViewById(R.id.hintView)
    val contentView: ContentView = root.findViewById(R.id.contentView)

    /** The layout follows the screen's view lifecycle. */
    fun bind(screen: Fragment) {
        lifecycleOwner = screen.viewLifecycleOwner
    }
}

/** A toolbar whose actions go to a screen: each tapped action that navigates runs through its onAction. */
class ScreenToolbar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ActionToolbar<ToolbarActionHandler>(context, attrs) {
    fun setActionHandler(screen: BindingScreen<*>) {
        actionHandler = ToolbarActionHandler { item -> (item.action as? NavigationAction)?.let { screen.onAction(it) } }
    }
}

/** A thin line between the toolbar and the screen. */
class DividerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs)

/** The screen's hint and its bottom hint, each shown only when set. */
class HintView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    private val hint = TextView(context).apply { visibility = GONE }
    private val bottomHint = TextView(context).apply { visibility = GONE }

    init {
        orientation = VERTICAL
        addView(hint)
        addView(bottomHint)
    }

    fun setHint(text: String?) = show(hint, text)

    fun setBottomHint(text: String?) = show(bottomHint, text)

    private fun show(view: TextView, text: String?) {
        view.text = text
        view.visibility = if (text.isNullOrEmpty()) GONE else VISIBLE
    }
}

/** Where the screen's content goes. */
class ContentView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs)

/** The spoken label of the back arrow. */
class NavigationIconLabel(context: Context) {
    val label: String? = context.getString(R.string.navigation_back)
}

/** Back, with the result the screen below gets. */
class ActionNavigateData : NavigationAction {
    var data: Parcelable? = null

    override val typeName: String get() = "ActionBack"

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        @Suppress("DEPRECATION")
        data = parcel.readParcelable(javaClass.classLoader)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeParcelable(data, flags)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActionNavigateData> = object : Parcelable.Creator<ActionNavigateData> {
            override fun createFromParcel(parcel: Parcel) = ActionNavigateData(parcel)

            override fun newArray(size: Int): Array<ActionNavigateData?> = arrayOfNulls(size)
        }
    }
}

fun Context.drawable(id: Int): Drawable? = ContextCompat.getDrawable(this, id)

/** The action's name, its type. */
fun NavigationAction.actionName(): String = typeName
