/*
 * Data-binding class for a promo card layout: it takes an AEPromoCardPresenter, reads its
 * PromoCard model and pushes the header and footer images, title, subtitle, and badge text and
 * color into the views. The public constructor gets the views from the array built by mapBindings.
 * Pending changes are tracked as bits in dirtyFlags under the object's lock. setVariable and
 * invalidateAll set bits and request a rebind. executeBindings later takes and clears those bits
 * and updates every view when bit 1 or bit 2 was set.
 */
package o

import app.ImageModel
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.FrameLayout
import support.PromoCardBinding
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoCardPresenter

class PromoCardBinding : PromoCardBinding {

    companion object {
        /**
         * Puts the container id in binding slot 7, where the private constructor expects a
         * LinearLayout.
         */
        private val sViewsWithIds = SparseIntArray().apply {
            put(R.id.container, 7)
        }
    }

    /**
     * Bit 1 marks a new presenter and bit 2 a full invalidation. Bits 4 and 8 are set only on the
     * local copy in executeBindings, to record whether the badge color is missing or present.
     */
    private var dirtyFlags: Long = -1L
    private val leftImage: ImageView

    private val rightImage: ImageView

    private val spacer: Space

    private val titleText: TextView

    private val subtitleText: TextView

    private val valueText: TextView

    /**
     * mapBindings is asked for 8 slots: 0 is the FrameLayout root, 1 to 6 are the images, spacer
     * and texts, and 7 is the container.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[0] as FrameLayout, bindings[7] as LinearLayout) {
        cardRoot.setTag(null)
        this.leftImage = bindings[1] as ImageView
        this.leftImage.setTag(null)
        this.rightImage = bindings[2] as ImageView
        this.rightImage.setTag(null)
        this.spacer = bindings[3] as Space
        this.spacer.setTag(null)
        this.titleText = bindings[4] as TextView
        this.titleText.setTag(null)
        this.subtitleText = bindings[5] as TextView
        this.subtitleText.setTag(null)
        this.valueText = bindings[6] as TextView
        this.valueText.setTag(null)
        // Tagging the root with this binding under R.id.dataBinding lets the binding be found
        // again from the view.
        root.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Starting at 2 makes the first executeBindings bind every view even before a
            // presenter is set.
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (this.dirtyFlags != 0L) {
                return true
            } else {
                return false
            }
        }
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted; any other id returns false and leaves the flags
        // untouched.
        if (variableId != 20) {
            variableSet = false
        } else {
            presenter = variable as AEPromoCardPresenter?
            synchronized(this) {
                this.dirtyFlags = this.dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        }
        return variableSet
    }

    override fun onFieldChange(localFieldId: Int, localFieldObj: Any?, fieldId: Int): Boolean {
        // No observable fields are tracked, so field changes never cause a rebind.
        return false
    }

    override fun executeBindings() {
        var dirty: Long
        // The flags are read and reset together under the lock, so a change made while binding
        // sets fresh bits and is picked up by a later pass rather than lost.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val currentPresenter: AEAbstractPresenter<*>? = presenter
        val modelChanged = dirty and 3L
        var colorText: String? = null
        var subtitleValue: MarkupSource? = null
        var valueString: String? = null
        var rightImageSource: ImageModel? = null
        var titleValue: MarkupSource? = null
        var leftImageSource: ImageModel? = null
        var hasColorText = false
        var isRightImageMissing = false
        var hasTextStyle = false

        if (modelChanged != 0L) {
            // With no presenter or no model, every source stays null and the views are bound to
            // empty values.
            val promoCardModel = currentPresenter?.model as response.PromoCard?
            var textStyle: model.BadgeModel? = null
            if (promoCardModel != null) {
                rightImageSource = promoCardModel.footer
                titleValue = promoCardModel.title
                leftImageSource = promoCardModel.header
                subtitleValue = promoCardModel.subtitle
                textStyle = promoCardModel.badge
            }
            // Passed to bindVisibility for the spacer, so the spacer depends on whether the footer
            // image is absent.
            isRightImageMissing = rightImageSource == null
            hasTextStyle = textStyle != null
            if (textStyle != null) {
                valueString = textStyle.text
                colorText = textStyle.color
            }
            hasColorText = colorText != null
            // For a badge colored "#FF0000", bit 8 is set and parseColor below yields that color;
            // with no badge or no color, bit 4 is set instead.
            if (hasColorText) {
                dirty = dirty or 8L
            } else {
                dirty = dirty or 4L
            }
        }

        // Color.parseColor throws IllegalArgumentException for a string it cannot parse.
        var valueColor = if ((dirty and 8L) != 0L) Color.parseColor(colorText) else 0
        val bindingChanged = dirty and 3L
        if (bindingChanged != 0L) {
            // fall back to the default color resource when no color is configured
            if (!hasColorText) {
                valueColor = valueText.context.getColor(R.color.ae_white)
            }
        } else {
            // When neither bit 1 nor bit 2 is set, the block below is skipped, so this zero is
            // never applied to the view.
            valueColor = 0
        }

        if (bindingChanged != 0L) {
            bindImage(leftImage, leftImageSource, null, null, null)
            bindImage(rightImage, rightImageSource, null, null, null)
            bindVisibility(spacer, isRightImageMissing)
            bindText(titleText, titleValue)
            bindText(subtitleText, subtitleValue)
            TextViewBindingAdapter.setText(valueText, valueString)
            valueText.setTextColor(valueColor)
            bindVisibility(valueText, hasTextStyle)
        }
    }
}
