package support

import android.view.Gravity
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import app.AEFragment
import o.ActionBarItem
import o.ImageLoaderProvider
import o.MarkupParser

/**
 * One item of an AE action bar: its icon above its label; a tap runs the item's action on the screen.
 * It has its own view id, so the bar can chain it with constraints.
 */
class ActionItemView(fragment: AEFragment, item: ActionBarItem) : AppCompatTextView(fragment.requireContext()) {
    init {
        id = View.generateViewId()
        gravity = Gravity.CENTER
        item.label?.let { text = MarkupParser.parser().parseMarkup(it) }
        item.icon?.let { icon ->
            ImageLoaderProvider.initialize()
            ImageLoaderProvider.getImageLoader().build().createRequest(icon, context).load(null) { result ->
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, result.drawable, null, null)
            }
        }
        item.action?.let { action -> setOnClickListener { fragment.doAction(action) } }
    }
}
