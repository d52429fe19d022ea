/*
 * A screen that binds a toolbar layout and points the base screen's divider, hint and content
 * views at views in its binding. On view creation it binds, sets the back icon and its
 * description, wires navigation clicks, the action handler and the toolbar data, and fills in the
 * hints. Only after that does it call the base onViewCreated. Actions named ActionBack navigate
 * with their own data, and every other action goes to the base class.
 */
package app

import android.os.Bundle
import app.BindingScreen as BaseScreen
import hr.telleza.android.jimba.mUCI.sk.R

class ToolbarFragment : BaseScreen<ScreenBinding>() {
    override fun dividerView(): DividerView = binding().dividerView
    override fun hintView(): HintView = binding().hintView
    override fun contentView(): ContentView = binding().contentView

    override fun onViewCreated(savedInstanceState: Bundle?) {
        binding().bind(this)
        binding().toolbar.apply {
            NavigationIconLabel(context).run {
                setNavigationIcon((this@apply.context.drawable(R.drawable.ic_navigation_back_black)))
                // A decorative icon gets no content description
                setNavigationContentDescription(label?.let {
                    when {
                        it.equals("DECORATIVE_IMAGE", ignoreCase = true) -> null
                        else -> it
                    }
                })
            }
            // A tap on the icon navigates with null, unlike ActionBack, which passes its own data.
            setNavigationOnClickListener { this@ToolbarFragment.navigate(null) }
            setActionHandler(this@ToolbarFragment)
            setToolbarData(this@ToolbarFragment.toolbarData())
        }
        hintView().setHint(hintText)
        // The bottom hint is set only when present, so a null bottomHint leaves the view
        // unchanged.
        bottomHint?.let{ hintView().setBottomHint(it) }
        // The base setup runs only after the binding, toolbar and hints are in place.
        super.onViewCreated(savedInstanceState)
    }

    override fun onAction(action: NavigationAction) {
        when (action.actionName()) {
            "ActionBack" -> {
                (action as ActionNavigateData).run {
                    navigate(data)
                }
            }
            else -> super.onAction(action)
        }
    }

    /**
     * Supplies the layout that holds the toolbar and the views bound above.
     */
    override fun layoutRes(): Int {
        return R.layout.view_toolbar_and_layout
    }
}
