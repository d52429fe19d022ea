package app

import android.view.View
import androidx.databinding.ViewDataBinding
import o.AnalyticsEventLogger

/**
 * An adaptive element as its screen holds it: its view from its data binding, its analytics, its visibility.
 */
interface AEPresenter : support.UiComponent {
    val view: View
    val analytics: AnalyticsEventLogger
    fun fillAnalytics(logger: AnalyticsEventLogger): AnalyticsEventLogger
    fun isVisible(): Boolean
    fun asPresenter(): AEPresenter
    fun initialize()
    fun provideBinding(): ViewDataBinding
    fun onDestroy()

    /** Whether the element has something to show. */
    fun canShow(): Boolean = true

    /** Lets an element that has its own clickable view take the click; false leaves it to the caller. */
    fun bindClickListener(listener: (View) -> Unit): Boolean = false
}
