package app

import android.view.View
import android.widget.TextView

/**
 * A settings row: a title, an optional subtitle and the action run with the row.
 */
abstract class RowItem(val action: ((RowItem) -> Unit)?, val position: Int) {
    abstract fun getTitleView(): TextView

    abstract fun getSubtitleView(): TextView

    fun bindTexts(title: String, subtitle: String?) {
        getTitleView().text = title
        getSubtitleView().text = subtitle
        getSubtitleView().visibility = if (subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
    }
}
