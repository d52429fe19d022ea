package app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import common.ToolbarMainBinding
import hr.telleza.android.jimba.mUCI.sk.R

typealias OptionRadioButton = android.widget.RadioButton
typealias AnalyticsParam = rpc.DataItem

/** The toolbar's title view. */
val ToolbarMainBinding.titleText: Button get() = titleView

/** The screens' analytics ([AnalyticsTracker]). */
object Analytics {
    fun trackAction(context: Context?, name: String, section: String?) = AnalyticsTracker.trackAction(context, name, section)

    /** A tap on a screen's button (o.AcSmsFragment's manual entry). */
    fun trackClick(context: Context?, name: String, section: String?) = AnalyticsTracker.trackClick(context, name, section)

    fun trackEvent(context: Context?, name: String, params: List<AnalyticsParam>, inBackground: Boolean) =
        AnalyticsTracker.logEvent(AnalyticsTracker, context, name, params)
}

/** The token screen's inputs container (a vertical LinearLayout) and its children's layout parameters. */
object ConstraintContainer {
    class LayoutParams(width: Int, height: Int) : LinearLayout.LayoutParams(width, height)
}

object ViewGroups {
    fun addChildView(group: ViewGroup, child: View) = group.addView(child)
}

/**
 * Anchors of views in a container. The token screen's inputs stand in a vertical LinearLayout, which
 * places each child under the one added before it, so the anchors it asks for hold by their order.
 */
class ConstraintRules {
    private var container: ViewGroup? = null

    fun copyFrom(group: ViewGroup) {
        container = group
    }

    fun connect(viewId: Int, side: Int, anchorId: Int, anchorSide: Int) {
    }

    fun applyTo(group: ViewGroup) {
        group.requestLayout()
    }
}

object OptionsMenus {
    /** The screen's menu (menu_main: its settings item); [activity] takes [title] as its title when it has one. */
    fun setupMenu(activity: Activity?, menu: Menu, inflater: MenuInflater, title: CharSequence?) {
        inflater.inflate(R.menu.menu_main, menu)
        if (title != null) activity?.title = title
    }
}

object Intents {
    fun start(context: Context, intent: Intent) = context.startActivity(intent)
}

object LifecycleScopes {
    fun scopeOf(fragment: Fragment) = fragment.lifecycleScope

    fun read(fragment: Fragment) = scopeOf(fragment)
}
