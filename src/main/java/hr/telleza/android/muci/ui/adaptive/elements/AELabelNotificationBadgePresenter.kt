/*
 * Shows a notification badge icon. The icon is tinted with the model's hex color, shown or hidden
 * by an optional live state, and placed inside its container by model.position. Tinting and the
 * observer are set up only while the fragment has a context. Placement copies the container's
 * current constraints into a ConstraintSet, adds connections for the chosen position, and writes
 * the set back.
 */
package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.AEFragment
import app.ElementStateLiveData
import app.LabelNotificationBadge
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.muci.R
import support.NotificationBadgeBinding

class AELabelNotificationBadgePresenter(
    context: AEFragment,
    model: LabelNotificationBadge,
    parent: ViewGroup,
) : AEAbstractPresenter<LabelNotificationBadge>(context, model, parent) {

    /**
     * Inflated without attaching to parent.
     */
    internal val badgeBinding: NotificationBadgeBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context.context),
            R.layout.element_ae_label_notification_badge,
            parent,
            false)

    /**
     * Null when the model has no live value. The badge then keeps its inflated visibility.
     */
    private val visibilityLive: ElementStateLiveData? = model.valueLive?.let { state -> ElementStateLiveData(context.stateHolder(), state) }

    override fun provideBinding(): ViewDataBinding = badgeBinding

    override fun onInitialized() {
        super.onInitialized()

        fragment.context?.also {
            // True shows the badge and false sets it to GONE, so a hidden badge takes no layout
            // space.
            visibilityLive?.observe(fragment) { value ->
                badgeBinding.iconBadge.visibility = if (value.value) View.VISIBLE else View.GONE
            }
            // Color.parseColor throws IllegalArgumentException on a string it cannot parse, such
            // as one with no leading '#'.
            badgeBinding.iconBadge.setColorFilter(Color.parseColor(model.badge.hexColor))

        }

        val set = ConstraintSet()
        val endAnchor = badgeBinding.badgeContainer
        // Cloning keeps the existing constraints, so the connections below are added to the layout
        // instead of replacing it.
        set.clone(endAnchor)

        val startId = badgeBinding.iconBadge.id
        val endId = badgeBinding.badgeContainer.id

        // -1 pins the start edge, 0 centres the icon by connecting all four edges, 1 pins the end
        // edge, 2 the top edge and 3 the bottom edge. Any other value adds nothing.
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

        // The constraints take effect only when applied. With an unmatched position, this just
        // reapplies the cloned constraints.
        set.applyTo(endAnchor)
    }

}
