/*
 * List item base class that fills a title view and subtitle view supplied by subclasses.
 */
package app

import android.view.View
import android.widget.TextView

abstract class TitleSubtitleItem(
        @JvmField val callback: ((TitleSubtitleItem) -> Unit)?,
        @JvmField val kind: Int) {

    /**
     * A null subtitle hides the subtitle view; a non-null one sets its text without changing its
     * visibility.
     */
    protected fun setTexts(title: String, subtitle: String?) {
        getTitleView().setText(title)
        if (subtitle != null) {
            getSubtitleView().setText(subtitle)
        } else {
            getSubtitleView().visibility = View.GONE
        }
    }

    abstract fun getTitleView(): TextView
    abstract fun getSubtitleView(): TextView
}
