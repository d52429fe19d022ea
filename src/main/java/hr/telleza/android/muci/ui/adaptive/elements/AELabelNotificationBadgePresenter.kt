package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.ViewDataBinding
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import support.ElementContext
import support.EventBusProvider
import support.LiveValue
import support.NotificationBadgeBinding
import support.NotificationBadgeModel

/**
 * Badge whose visibility follows the live value and whose placement against an anchor comes from
 * model.position.
 */
class AELabelNotificationBadgePresenter(
    context: ElementContext,
    model: NotificationBadgeModel,
    parent: ViewGroup,
) : AEAbstractPresenter<NotificationBadgeModel>(context, model, parent) {

    internal val badgeBinding =
        NotificationBadgeBinding.inflateLayout(
            LayoutInflater.from(context.context),
            parent)

    /**
     * Null when the context has no event bus. The badge then keeps its inflated visibility.
     */
    private val visibilityLive: LiveValue? = EventBusProvider.eventBusOf(context)?.let {bus -> LiveValue(bus, model.valueLive)}

    override val write: ViewDataBinding
        get() = badgeBinding

    override fun onBind() {
        super.onBind()

        itemReceiver.context?.also {
            visibilityLive?.observe(itemReceiver.viewLifecycleOwner) { value ->
                badgeBinding.badge.visibility = if (value.isEditable) View.VISIBLE else View.GONE
            }
            // parseColor accepts #RRGGBB or #AARRGGBB and throws IllegalArgumentException for
            // anything else.
            badgeBinding.badge.setColorFilter(Color.parseColor(model.style.hexColor))

        }

        val set = ConstraintSet()
        val endAnchor = badgeBinding.endAnchor
        // clone() needs endAnchor to be a ConstraintLayout. Its constraints are copied, edited,
        // and then applied back to it.
        set.clone(endAnchor)

        val startId = badgeBinding.startAnchor.id
        val endId = badgeBinding.endAnchor.id

        // -1 aligns the start edges, 0 centres startAnchor on endAnchor, 1 aligns the end edges, 2
        // the tops and 3 the bottoms. Any other value leaves the cloned constraints unchanged.
        when(model.position) {
            -1 -> {
                set.connect(startId, ConstraintSet.START, endId, ConstraintSet.START)
            }
            0 -> {
                set.connect(startId, ConstraintSet.TOP, endId, ConstraintSet.TOP)
                set.connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.BOTTOM)
                set.connect(startId, ConstraintSet.START, endId, ConstraintSet.START)
                set.connect(startId, ConstraintSet.END, endId, ConstraintSet.END)
            }
            1 -> {
                set.connect(startId, ConstraintSet.END, endId, ConstraintSet.END)
            }
            2 -> {
                set.connect(startId, ConstraintSet.TOP, endId, ConstraintSet.TOP)
            }
            3 -> {
                set.connect(startId, ConstraintSet.BOTTOM, endId, ConstraintSet.BOTTOM)
            }
        }

        set.applyTo(endAnchor)
    }

}
