/*
 * Binds a promo banner presenter's model to a layout of fifteen mapped views and routes the
 * layout's two clicks back to that presenter. The constructor collects the views into an indexed
 * array, and init marks a full rebind. setVariable stores the presenter and marks bit 0x1.
 * executeBindings takes and clears the dirty flags, copies the model's fields into locals and
 * pushes them to the views. Click listeners are attached only on a full rebind, and
 * onCallbackClick reads the current presenter when a click happens.
 */
package support

import app.ImageModel
import app.NavigationAction
import app.PromoBannerWithButtonResponse as PresenterState
import o.MarkupSource
import o.bindText
import o.ClickCallback
import o.bindImage
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.cardview.widget.CardView
import android.widget.LinearLayout
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerWithButtonPresenter

class PromoBannerWithButtonBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PromoButtonBinding(
    bindingComponent, root, bindings[10] as View?,
    bindings[9] as LinearLayout?,
    bindings[13] as CardView?,
    bindings[11] as ImageView?,
    bindings[2] as ImageView?,
    bindings[8] as ImageView?,
    bindings[14] as Space?,
    bindings[12] as TextView?,
    bindings[6] as TextView?,
    bindings[5] as TextView?,
    bindings[1] as GradientButton?), ClickCallback.Listener {

    // Bit 0x1: presenter changed, bit 0x2: full rebind requested.
    private var mDirtyFlags: Long = -1L
    /**
     * These fields hold views that have no base-class field; init fills them from array slots 0,
     * 1, 3, 4 and 7. pinButton is the same slot-1 view that the base receives as a GradientButton.
     */
    private val switchButton: CardView
    private val pinButton: Button
    private val rootContainer: View
    private val divider: View
    private val badgeView: TextView
    /**
     * This is callback id 1, set on pinButton; onConfirmClick is id 2, set on labelView.
     */
    private val onCancelClick: View.OnClickListener
    private val onConfirmClick: View.OnClickListener

    /**
     * mapBindings fills an array of 15 slots from the views under root. The two ids in
     * viewIndexMap land in slots 13 and 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root, mapBindings(
            bindingComponent, root, 15, null, viewIndexMap))

    /**
     * Each setTag(null) clears the tag mapBindings used to locate a view. Tagging root with
     * R.id.dataBinding lets the binding be looked up from its root view. Flag 0x2 makes the first
     * executeBindings bind every view and attach listeners.
     */
    init {
        this.captionView.setTag(null)
        this.labelView.setTag(null)
        this.subtitleView.setTag(null)
        this.iconView.setTag(null)
        this.summaryView.setTag(null)
        this.switchButton = bindings[0] as CardView
        this.switchButton.setTag(null)
        this.pinButton = bindings[1] as Button
        this.pinButton.setTag(null)
        this.rootContainer = bindings[3] as View
        this.rootContainer.setTag(null)
        this.divider = bindings[4] as View
        this.divider.setTag(null)
        this.badgeView = bindings[7] as TextView
        this.badgeView.setTag(null)
        this.hintView.setTag(null)
        this.badgeLabel.setTag(null)
        this.detailView.setTag(null)
        root.setTag(R.id.dataBinding, this)
        onCancelClick = ClickCallback(this, 1)
        onConfirmClick = ClickCallback(this, 2)
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    /**
     * This assigns 0x2 rather than OR-ing it in. A pending 0x1 is dropped, but that loses nothing,
     * because executeBindings treats either bit the same through its 0x3 mask.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Any id other than 20 returns false and leaves the flags untouched.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 20 is the variable id of the presenter.
        if (20 == variableId) {
            this.presenterRef = (variable as AEPromoBannerWithButtonPresenter?)
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            this.notifyPropertyChanged(20)
            super.requestRebind()
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The flags are read and zeroed under the lock. A setVariable arriving after the snapshot sets
     * fresh bits and requests another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0
        }
        // With a null presenter or model, every local keeps its default of null or false, so all
        // views are bound empty. For example, rootContainer gets false and divider gets true.
        val presenter = this.presenterRef
        var isTitleVisible = false
        var isDividerVisible = false
        var titleText: String? = null
        var iconResId: ImageModel? = null
        var tintResId: ImageModel? = null
        var subtitleText: MarkupSource? = null
        var summaryIcon: ImageModel? = null
        var caption: String? = null
        var label: String? = null
        var enabled = false
        var title: MarkupSource? = null
        var caption2: MarkupSource? = null
        var hasPinOption = false
        var envelope: NavigationAction? = null
        if ((dirtyFlags and 0x3L) != 0L) {
            val presenterState = presenter?.model as PresenterState?
            if (presenterState != null) {
                title = presenterState.subtitleText
                summaryIcon = presenterState.backgroundImage
                caption = presenterState.caption
                label = presenterState.hint
                caption2 = presenterState.titleText
                iconResId = presenterState.image
                tintResId = presenterState.badgeImage
                enabled = presenterState.enabled
                subtitleText = presenterState.descriptionText
                envelope = presenterState.buttonAction
            }
            // For example, a hint with a null badgeImage gives captionView and hintView true but
            // subtitleView false, since subtitleView needs both.
            isTitleVisible = label != null
            hasPinOption = tintResId != null
            isDividerVisible = !enabled
            if ((dirtyFlags and 0x3L) != 0L) {
                dirtyFlags = dirtyFlags or if (hasPinOption) 0x8L else 0x4L
            }
            // The button action's text is used only as labelView's content description.
            titleText = envelope?.text
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            bindVisibility(this@PromoBannerWithButtonBindingImpl.captionView, isTitleVisible)
            this@PromoBannerWithButtonBindingImpl.labelView.contentDescription = titleText
            bindVisibility(this@PromoBannerWithButtonBindingImpl.subtitleView, isTitleVisible and hasPinOption)
            bindImage(this@PromoBannerWithButtonBindingImpl.subtitleView, tintResId, null, null, null)
            bindImage(this@PromoBannerWithButtonBindingImpl.iconView, iconResId, null, null, null)
            bindImage(this@PromoBannerWithButtonBindingImpl.summaryView, summaryIcon, null, null, null)
            bindVisibility(this@PromoBannerWithButtonBindingImpl.rootContainer, enabled)
            bindVisibility(this@PromoBannerWithButtonBindingImpl.divider, isDividerVisible)
            bindText(this@PromoBannerWithButtonBindingImpl.badgeView, title)
            TextViewBindingAdapter.setText(this@PromoBannerWithButtonBindingImpl.hintView, caption)
            bindVisibility(this@PromoBannerWithButtonBindingImpl.hintView, isTitleVisible)
            bindText(this@PromoBannerWithButtonBindingImpl.badgeLabel, subtitleText)
            bindText(this@PromoBannerWithButtonBindingImpl.detailView, caption2)
        }
        // Listeners do not depend on the presenter, so they are set only on a full rebind. The
        // callbacks fetch presenterRef when clicked.
        if ((dirtyFlags and 0x2L) != 0L) {
            this@PromoBannerWithButtonBindingImpl.labelView.setOnClickListener(this@PromoBannerWithButtonBindingImpl.onConfirmClick)
            this@PromoBannerWithButtonBindingImpl.pinButton.setOnClickListener(this@PromoBannerWithButtonBindingImpl.onCancelClick)
        }
    }

    /**
     * Source 1 re-reads buttonAction from the current model and passes it to the presenter's
     * actionHandler. A model that is null or of another type makes the cast throw. Source 2 calls
     * onButtonClick. A null presenter makes either click do nothing.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        var target: AEPromoBannerWithButtonPresenter? = null
        when (sourceId) {
            1 -> {
                target = this.presenterRef
                if (target != null) {
                    val cancelAction = (target.model as PresenterState).buttonAction
                    target.actionHandler.handleAction(cancelAction)
                }
            }
            2 -> {
                target = this.presenterRef
                if (target != null) {
                    target.onButtonClick()
                }
            }
            else -> {}
        }
    }

    public override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * These ids map two views into slots 13 and 14, which the base constructor takes as a CardView
     * and a Space.
     */
    companion object {
        private val viewIndexMap: SparseIntArray

        init {
            val map = SparseIntArray()
            map.put(R.id.cv_action, 13)
            map.put(R.id.spaceBottomStart, 14)
            viewIndexMap = map
        }
    }
}
