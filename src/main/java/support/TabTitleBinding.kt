package support

import android.view.LayoutInflater
import android.widget.TextView

/** The title view of a tab (a tab's custom view): a plain text view. */
class TabTitleBinding private constructor(@JvmField val titleView: TextView) {
    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater) = TabTitleBinding(TextView(inflater.context))
    }
}
