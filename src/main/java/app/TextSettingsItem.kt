package app

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R

/** A settings row of a title and its value (the row layout of ButtonRowItem, no icon), added to the container; a tap runs its action. */
class TextSettingsItem(
    title: String,
    subtitle: String?,
    configUrl: String?,
    action: () -> Unit,
    type: Int,
    context: Context?,
    container: ViewGroup
) : SettingsItem(type) {

    override val valueText: TextView?

    init {
        val view = LayoutInflater.from(context).inflate(R.layout.app_row_button, container, false)
        view.findViewById<TextView>(R.id.textTitle).text = title
        valueText = view.findViewById(R.id.textSubtitle)
        valueText.text = subtitle
        valueText.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        view.findViewById<View>(R.id.iconStart).visibility = View.GONE
        view.findViewById<View>(R.id.divider).visibility = View.GONE
        view.setOnClickListener { action() }
        container.addView(view)
    }
}
