package o

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R

/** A row of a settings screen, added to its container: [onClick] runs on a tap (a switch row's also on each resume of the screen). */
abstract class SettingsRow(val onClick: ((SettingsRow) -> Unit)?, val type: Int) {
    abstract val subtitleView: TextView

    protected fun bind(view: View, title: String, subtitle: String?, parent: ViewGroup) {
        view.findViewById<TextView>(R.id.textTitle).text = title
        subtitleView.text = subtitle
        subtitleView.visibility = if (subtitle == null) View.GONE else View.VISIBLE
        parent.addView(view)
    }
}

/** A row that opens something: title, subtitle, an optional icon. */
class SettingsItemRow(title: String, subtitle: String?, icon: Int?, onClick: ((SettingsRow) -> Unit)?,
                      type: Int, context: Context?, parent: ViewGroup) : SettingsRow(onClick, type) {
    private val view = LayoutInflater.from(context).inflate(R.layout.app_row_button, parent, false)
    override val subtitleView: TextView = view.findViewById(R.id.textSubtitle)

    init {
        view.findViewById<ImageView>(R.id.iconStart).apply {
            visibility = if (icon == null) View.GONE else View.VISIBLE
            icon?.let { setImageResource(it) }
        }
        view.setOnClickListener { onClick?.invoke(this) }
        bind(view, title, subtitle, parent)
    }
}

/** A row with a switch: [listener] hears its changes after the initial [checked] state is set. */
class SettingsToggleRow(title: String, subtitle: String?, checked: Boolean, onClick: ((SettingsRow) -> Unit)?,
                        listener: CompoundButton.OnCheckedChangeListener, type: Int, context: Context?, parent: ViewGroup) : SettingsRow(onClick, type) {
    private val view = LayoutInflater.from(context).inflate(R.layout.app_row_switch, parent, false)
    override val subtitleView: TextView = view.findViewById(R.id.textSubtitle)
    val switchButton: CompoundButton = view.findViewById(R.id.switchView)

    init {
        switchButton.isChecked = checked
        switchButton.setOnCheckedChangeListener(listener)
        view.setOnClickListener { onClick?.invoke(this) }
        bind(view, title, subtitle, parent)
    }
}
