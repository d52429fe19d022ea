/*
 * Builds one tappable row. The constructor inflates the button row layout, appends it to group and
 * fills the texts through the RowItem base. It shows the divider and the leading icon only when
 * asked to.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import hr.telleza.android.jimba.mUCI.sk.R

class ButtonRowItem(
    title: String,
    subtitle: String?,
    action: ((RowItem) -> Unit)?,
    listener: View.OnClickListener,
    position: Int,
    iconResId: Int? = null,
    showDivider: Boolean = false,
    context: Context?,
    group: ViewGroup
) : RowItem(action, position) {

    private val titleView: TextView
    private val subtitleView: TextView
    private val iconView: ImageView

    override fun getTitleView(): TextView = titleView

    override fun getSubtitleView(): TextView = subtitleView

    init {
        // Inflating with attachToRoot false takes layout params from group without adding the
        // view, so the addView call below adds it exactly once.
        val view = LayoutInflater.from(context).inflate(
            R.layout.app_row_button,
            group,
            false
        )
        titleView = view.findViewById(R.id.textTitle)
        subtitleView = view.findViewById(R.id.textSubtitle)
        iconView = view.findViewById(R.id.iconStart)

        view.setOnClickListener(listener)
        group.addView(view)
        bindTexts(title, subtitle)
        view.findViewById<View>(R.id.divider).visibility = if (showDivider) View.VISIBLE else View.GONE

        // A null iconResId hides the icon with GONE, so it takes no space in the row.
        if (iconResId != null) {
            iconView.visibility = View.VISIBLE
            iconView.setImageResource(iconResId)
        } else {
            iconView.visibility = View.GONE
        }
    }
}
