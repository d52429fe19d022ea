package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** A view of o.MetadataField's layout; [write] is the screen that o.AustriaReferenceParser1's calls name. */
open class SwedenAmountParserTemplate @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    /** The screen an analytics call is made for; used only as a type. */
    interface write {
        companion object {
            /** The collapsed state of the branch map's panels (o.SlidingPanel.State). */
            val COLLAPSED: write = SlidingPanel.State.COLLAPSED
        }
    }

    /** What a click on the template runs (o.TemplateClickListener), set by its screen. */
    var clickAction: (() -> Unit)? = null

    companion object {
        @JvmStatic
        fun RemoteActionCompatParcelizer(template: SwedenAmountParserTemplate) {
            template.clickAction?.invoke()
        }
    }
}
