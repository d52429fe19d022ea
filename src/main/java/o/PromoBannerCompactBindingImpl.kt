/*
 * Generated data binding for a compact promo banner that reads a presenter's model and pushes its
 * images, texts and visibility into the views. setVariable and invalidateAll set dirty bits and
 * request a rebind. executeBindings then takes and clears those bits under a lock and updates only
 * what they cover. Toolbar clicks and icon clicks go through ClickCallback to onCallbackClick,
 * which hands the model's action or extra to the presenter's action handler.
 */
package o

import app.ImageModel
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.cardview.widget.CardView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.Space

import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerCompactPresenter

/**
 * The os array holds views indexed by the binding map. Indices 7, 8 and 9 come from sViewsWithIds;
 * the remaining indices are expected to be assigned by mapBindings.
 */
class PromoBannerCompactBindingImpl private constructor(raw: DataBindingComponent?, view: View,
    os: Array<Any?>) : PromoBannerCompactBinding(raw, view, os[4] as ImageView?,
        os[7] as CardView?, os[1] as ImageView?, os[3] as ImageView?,
        os[0] as Toolbar?, os[2] as Space?, os[9] as Space?, os[8] as Space?,
        os[6] as TextView?, os[5] as TextView?), ClickCallback.Listener {
    
    // dirty flags: 0x1 presenter changed, 0x2 full rebind
    private var mUnknownBindingState: Long = -1L
    
    /**
     * Click listener for the icon. It reports view index 2 to onCallbackClick.
     */
    private val mCallback2: View.OnClickListener
    
    /**
     * Click listener for the toolbar. It reports view index 1 to onCallbackClick.
     */
    private val mCallback1: View.OnClickListener

    /**
     * Ten slots are mapped, covering indices 0 through 9 used by the primary constructor.
     */
    constructor(raw: DataBindingComponent?, view: View) : this(raw, view,
        mapBindings(raw, view, 10, null, sViewsWithIds))
    
    init {
        this.icon.tag = null
        this.firstImage.tag = null
        this.secondImage.tag = null
        this.toolbar.tag = null
        this.spacer.tag = null
        this.input1.tag = null
        this.input2.tag = null
        // Stores this binding on the root view under R.id.dataBinding.
        view.setTag(R.id.dataBinding, this)
        // listeners
        this.mCallback2 = ClickCallback(this, 2)
        this.mCallback1 = ClickCallback(this, 1)
        // Setting 0x2 marks a full rebind, so the first executeBindings also attaches the click
        // listeners and the caret image.
        synchronized(this) {
                mUnknownBindingState = 0x2L
        }
        requestRebind()
    }
    
    
    override fun invalidateAll() {
        synchronized(this) {
                mUnknownBindingState = 0x2L
        }
        requestRebind()
    }
    
    /**
     * Reports true while any dirty bit is still waiting for executeBindings to clear it.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mUnknownBindingState != 0L) {
                true
            } else {
                false
            }
        }
    }
    
    /**
     * Only variable id 20 is handled, as the presenter. Any other id returns false and changes
     * nothing.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        when (variableId) {
        
            20 -> {
                    presenter = variable as AEPromoBannerCompactPresenter?
                    synchronized(this) {
                        // The 0x1 bit is ORed in, so a full rebind that is already pending is
                        // kept.
                        mUnknownBindingState = mUnknownBindingState or 0x1L
                    }
                    notifyPropertyChanged(20)
                    super.requestRebind()
            }
            else -> {
                variableSet = false
            }
        }
        return variableSet
    }
    
    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(mappedField: Int, field: Any?, fieldId: Int): Boolean {
        return false
    }
    
    override fun executeBindings() {
        // Copying and clearing the flags inside one lock keeps a concurrent setVariable from being
        // lost. Its new bit lands after the clear and schedules another pass.
        val mUi0: Long = synchronized(this) {
            val flags = mUnknownBindingState
            mUnknownBindingState = 0L
            flags
        }
        var dataBooleanIsNot: Boolean = false
        var dataBooleanFalseInputUri: Boolean = false
        var dataStringTextValue: MarkupSource? = null
        var dataIntegerValue: ImageModel? = null
        var iconValue: ImageModel? = null
        var visibilityValue: model.Action? = null
        var assessedVisibility: MarkupSource? = null
        val mUiPresenter = this.presenter
        // Mask 0x3 matches either a presenter change or a full rebind. For example, after
        // setVariable the flags are 0x1, so this block runs while the 0x2 listener block below is
        // skipped.
        if ((0x3L and mUi0) != 0L) {
        
        
                // read AEPromoBannerCompactPresenter item
                val itemBinding = mUiPresenter?.model
                // With a null presenter or null model, every value stays null. The texts and
                // images are then bound as null, the icon is hidden and the spacer is shown.
                if (itemBinding != null)
                {
                    // read itemBinding.image
                    iconValue = itemBinding.image
                    // read itemBinding.title
                    dataStringTextValue = itemBinding.title
                    // read itemBinding.description
                    dataIntegerValue = itemBinding.description
                    // read itemBinding.extra
                    visibilityValue = itemBinding.extra
                    // read itemBinding.subtitle
                    assessedVisibility = itemBinding.subtitle
                }
        
            // The icon and the spacer get opposite visibility: a non-null extra shows the icon,
            // while a null extra shows the spacer instead.
            dataBooleanFalseInputUri = visibilityValue != null
            dataBooleanIsNot = visibilityValue == null
        }
        // Listeners and the caret image come from resources and do not depend on the model, so
        // they are set only on a full rebind.
        if ((0x2L and mUi0) != 0L) {
            this.icon.setOnClickListener(mCallback2)
            bindImage(this.icon, ImageRes().apply { name = icon.resources.getString(R.string.promo_banner_caret_image) }, null, null, null)
            this.toolbar.setOnClickListener(mCallback1)
        }
        if ((0x3L and mUi0) != 0L) {
            bindVisibility(this.icon, dataBooleanFalseInputUri)
            bindImage(this.firstImage, dataIntegerValue, null, null, null)
            bindImage(this.secondImage, iconValue, null, null, null)
            bindVisibility(this.spacer, dataBooleanIsNot)
            bindText(this.input1, assessedVisibility)
            bindText(this.input2, dataStringTextValue)
        }
    }
    
    /**
     * viewIndex is the id passed to each ClickCallback in init. Any other index does nothing.
     */
    override fun onCallbackClick(viewIndex: Int, view: View?) {
        when(viewIndex)
        {
            1 -> {
                val presenter = this.presenter
                // Every link from presenter to action is null-checked. A click that arrives before
                // a presenter or model is set is ignored.
                if (presenter != null)
                {
                    // read AEPromoBannerCompactPresenter item
                    val itemBinding = presenter.model
                    if (itemBinding != null) {
                        // read itemBinding.action
                        val clickHandler = itemBinding.action
                        if (clickHandler != null) {
                            val handler = presenter.actionHandler
                            handler.handleAction(clickHandler)
                        }
                    }
                }
            }
            2 -> {
                val presenter = this.presenter
                if (presenter != null)
                {
                    // read AEPromoBannerCompactPresenter item
                    val itemBinding = presenter.model
                    if (itemBinding != null) {
                        // read itemBinding.extra
                        val visibilityHandler = itemBinding.extra
                        if (visibilityHandler != null) {
                            val handler = presenter.actionHandler
                            handler.handleAction(visibilityHandler)
                        }
                    }
                }
            }
        }
    }
    
    companion object {
    
        /**
         * Maps view ids that need no tag to their slots in the os array that is passed to the
         * primary constructor.
         */
        private val sViewsWithIds: android.util.SparseIntArray?
    
        init {
            sViewsWithIds = android.util.SparseIntArray().apply {
                put(R.id.container, 7)
                put(R.id.spaceStart, 8)
                put(R.id.spaceIconText, 9)
            }
        }
    }
}
