/*
 * Builds one row with a switch. The constructor inflates the switch layout, appends it to group
 * and sets the initial state and texts. It exposes switchView so callers can read or change it
 * later.
 */
package app

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.TextView

import hr.telleza.android.jimba.mUCI.sk.R

class SwitchRowItem(
    title: String,
    subtitle: String?,
    checked: Boolean,
    action: ((RowItem) -> Unit)?,
    listener: CompoundButton.OnCheckedChangeListener,
    position: Int,
    context: Context?,
    group: ViewGroup
) : RowItem(action, position) {

    private val titleView: TextView
    private val subtitleView: TextView
    val switchView: CompoundButton

    override fun getTitleView(): TextView = titleView

    override fun getSubtitleView(): TextView = subtitleView

    init {
        val view = LayoutInflater.from(context).inflate(
            R.layout.app_row_switch,
            group,
            false
        )
        titleView = view.findViewById(R.id.textTitle)
        subtitleView = view.findViewById(R.id.textSubtitle)
        switchView = view.findViewById(R.id.switchView)

        // The initial state is set before the listener is attached, so building the row does not
        // fire a change callback.
        switchView.isChecked = checked
        switchView.setOnCheckedChangeListener(listener)

        group.addView(view)
        bindTexts(title, subtitle)
    }
}
