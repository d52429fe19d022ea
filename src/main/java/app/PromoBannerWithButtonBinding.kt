/*
 * Binds a promo banner presenter's model to a title, subtitle, description, two images and a
 * button inside a card, and routes clicks back to the presenter. setVariable stores the presenter
 * and sets bit 0 of the dirty mask. executeBindings later reads and clears that mask under the
 * object lock, then pushes the model's texts and images into the views. Click listeners are
 * attached only when bit 1 is set, which the constructor and invalidateAll do. Each listener is a
 * ClickCallback carrying a source number, which onCallbackClick uses to pick either the
 * presenter's button handler or its action handler.
 */
package app

import o.MarkupSource
import o.ClickCallback
import androidx.databinding.adapters.TextViewBindingAdapter
import o.bindImage
import o.bindText
import support.GradientButton
import app.PromoBannerWithButtonResponse as PromoBannerData
import app.ImageModel as ImageProvider
import support.ButtonWithLabelBinding
import androidx.cardview.widget.CardView
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter

class PromoBannerWithButtonBinding : ButtonWithLabelBinding, ClickCallback.Listener {

    companion object {
        /**
         * Maps view ids that carry no binding expression to their slot in the bindings array, so
         * the card lands in slot 7, which the private constructor casts to CardView.
         */
        @JvmStatic private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.card, 7)
        }
    }

    // Bit 0: presenter changed, bit 1: full rebind requested
    private var mDirtyFlags: Long = -1L
    private val rootLayout: LinearLayout
    // click listeners
    private val mboundView01: View.OnClickListener
    private val mboundView11: View.OnClickListener

    /**
     * Scans the root for 8 views, then hands the resulting array to the private constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View)
            : this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root,
        bindings[6] as ImageView?, bindings[7] as CardView?,
        bindings[1] as GradientButton?, bindings[5] as ImageView?,
        bindings[3] as TextView?, bindings[2] as TextView?, bindings[4] as TextView?
    ) {
        // Clears the layout tags that mapBindings used to find each view. The root instead stores
        // this binding under R.id.dataBinding.
        this.actionButton.setTag(null)
        this.iconButton.setTag(null)
        this.backgroundImage.setTag(null)
        this.rootLayout = bindings[0] as LinearLayout
        this.rootLayout.setTag(null)
        this.subtitleView.setTag(null)
        this.titleView.setTag(null)
        this.descriptionView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // The second argument is the source id that onCallbackClick switches on.
        this.mboundView01 = ClickCallback(this, 2)
        this.mboundView11 = ClickCallback(this, 1)
        synchronized(this) {
            // Setting only bit 1 (value 2) makes the first executeBindings attach listeners, and
            // because dataDirty masks with 3, it also binds data.
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit counts as pending work.
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is accepted. Any other id returns false and changes nothing.
        if (20 == variableId) {
            presenter = variable as AEPromoBannerWithButtonPresenter?
            synchronized(this) {
                // ORs bit 0 in, so a pending full rebind (bit 1) is kept.
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            // Reading and resetting under one lock means a setVariable that runs after this point
            // sets a fresh bit for the next pass.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val presenterValue = presenter
        // Either bit triggers a data refresh. For example, mask 1 (presenter changed) and mask 2
        // (invalidateAll) both give a nonzero result.
        val dataDirty = dirtyFlags and 3L
        var ctaText: String? = null
        var title: MarkupSource? = null
        var background: ImageProvider? = null
        var description: MarkupSource? = null
        var subtitle: MarkupSource? = null
        var iconImage: ImageProvider? = null
        if (dataDirty != 0L) {
            // With a null presenter or null model, every local stays null, so the views are passed
            // nulls.
            val data: PromoBannerData? = if (presenterValue != null) presenterValue.model else null
            if (data != null) {
                title = data.titleText
                background = data.backgroundImage
                description = data.descriptionText
                subtitle = data.subtitleText
                iconImage = data.image
                ctaText = data.buttonAction.text
            }
        }

        // Listeners are set only on a full rebind, not on each presenter change.
        if ((dirtyFlags and 2L) != 0L) {
            this.actionButton.setOnClickListener(this.mboundView01)
            this.iconButton.setOnClickListener(this.mboundView11)
        }
        if (dataDirty != 0L) {
            TextViewBindingAdapter.setText(this.actionButton, ctaText)
            bindImage(this.iconButton, iconImage, null, null, null)
            bindImage(this.backgroundImage, background, null, null, null)
            bindText(this.subtitleView, subtitle)
            bindText(this.titleView, title)
            bindText(this.descriptionView, description)
        }
    }

    // Source 1: icon button, source 2: action button
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        // Ids other than 1 and 2 are ignored, as is any click while no presenter is set.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val presenterValue = presenter
                if (presenterValue != null) {
                    presenterValue.onButtonClick()
                    return
                }
            }
        } else {
            val presenterValue = presenter
            if (presenterValue != null) {
                val navigationAction = presenterValue.model.navigationAction
                // An icon click does nothing when the model has no navigation action.
                if (navigationAction != null) {
                    presenterValue.actionHandler.handleAction(navigationAction)
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never request a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
}
