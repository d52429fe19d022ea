/*
 * Binds a HeaderElementModel's HeaderData to a header row: two name lines, up to three texts, a
 * footer, an indicator, an image, an action icon, a container style and a background color.
 * setVariable with id 11 stores the model and sets dirty bit 0x1, while construction and
 * invalidateAll set bit 0x2. executeBindings takes a snapshot of the flags and clears them under
 * the lock, derives visibility from which fields are null, and rebinds. Two click callbacks route
 * back through onCallbackClick: id 1 on the root layout runs the data's action, and id 2 on the
 * action image runs its iconAction, both through the model's actionHandler.
 */
package o

import app.ImageModel
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import model.Action as ActionLogic

import com.microblink.library.R

class SpacerBinding : HeaderElementBinding, ClickCallback.Listener {
    /**
     * A null model, null data or null action makes the click a no-op; source ids other than 1 and
     * 2 are ignored.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val toolbarUiModel: HeaderElementModel?
        val iconAction: ActionLogic?
        val action: ActionLogic?
        if (sourceId == 1) {
            toolbarUiModel = model
            if (toolbarUiModel != null) {
                // A non-null data object of a type other than HeaderData throws ClassCastException
                // here.
                val headerData: HeaderData? =
                    toolbarUiModel.data as HeaderData?
                if (headerData != null) {
                    action = headerData.action
                    if (action != null)
                        toolbarUiModel.actionHandler
                            .handleAction(action)
                }
            }
        } else if (sourceId == 2) {
            toolbarUiModel = model
            if (toolbarUiModel != null) {
                val headerData: HeaderData? =
                    toolbarUiModel.data as HeaderData?
                if (headerData != null) {
                    iconAction = headerData.iconAction
                    if (iconAction != null)
                        toolbarUiModel.actionHandler
                            .handleAction(iconAction)
                }
            }
        }
    }

    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int) = false
    private val mCallbackTwo: View.OnClickListener
    private val mCallbackOne: View.OnClickListener
    /**
     * Every access is inside synchronized(this); bit 0x1 means a model change and bit 0x2 a full
     * rebind.
     */
    private var mDirtyFlags: Long = -1L
    private val mRootLayout: LinearLayout

    /**
     * Collects fourteen views; slot 0 is the root layout and slots 1 to 13 feed the superclass in
     * the order the private constructor lists.
     */
    constructor(raw: DataBindingComponent?, view: View) : this(
        raw,
        view,
        mapBindings(raw, view, 14, null, SpacerBinding.sViewsWithIds)
    ) {
    }

    private constructor(raw: DataBindingComponent?, view: View, os: Array<out Any?>):
                super(
            raw,
            view,
            os[1] as LinearLayout,
            os[2] as TextView,
            os[3] as TextView,
            os[9] as TextView,
            os[10] as TextView,
            os[11] as TextView,
            os[8] as ImageView,
            os[12] as ImageView,
            os[7] as TextView,
            os[4] as Space,
            os[6] as Space,
            os[13] as Space,
            os[5] as ImageView
        ) {
        // Clearing the layout tags keeps them from being taken as binding expressions once the
        // views are bound.
        nameLayout.tag = null
        firstLineView.tag = null
        secondLineView.tag = null
        primaryTextView.tag = null
        secondaryTextView.tag = null
        tertiaryTextView.tag = null
        indicatorView.tag = null
        imageView.tag = null
        footerTextView.tag = null
        mRootLayout = os[0] as LinearLayout
        mRootLayout.setTag(null)
        nameSpace.setTag(null)
        actionSpace.setTag(null)
        actionImageView.setTag(null)
        view.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        // These ids must match the branches in onCallbackClick: 1 for the root layout and 2 for
        // the action image.
        mCallbackTwo = ClickCallback(this, 2)
        mCallbackOne = ClickCallback(this, 1)
        // Bit 0x2 makes the first executeBindings bind every view and attach both click listeners.
        synchronized(this) { this.mDirtyFlags = 2L }
        this.requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) { this.mDirtyFlags = 2L }
        this.requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) { if (this.mDirtyFlags != 0L) return true }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet: Boolean
        variableSet = false
        // Only variable id 11 is accepted; any other id returns false and leaves the state
        // unchanged.
        if (11 == variableId) {
            variableSet = true
            this.model = variable as HeaderElementModel?
            synchronized(this) {
                this.mDirtyFlags = this.mDirtyFlags or 1L
            }
            this.notifyPropertyChanged(11)
            super.requestRebind()
        }
        return variableSet
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        synchronized(this) { dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L }
        val toolbarUiModel: HeaderElementModel? = this.model
        var hasActionIcon = false
        var backgroundColor: String? = null
        var footerText: MarkupSource? = null
        var hasName = false
        var name: TwoLineText? = null
        var primaryText: MarkupSource? = null
        var image: ImageModel? = null
        var tertiaryText: MarkupSource? = null
        var containerStyle: String? = null
        var showIndicator = false
        var hasPrimaryText = false
        var hasSecondaryText = false
        var hasTertiaryText = false
        var hasImage = false
        var hasFooterText = false
        var secondaryText: MarkupSource? = null
        var actionIcon: ImageModel? = null
        // 0x1: model changed, 0x2: full rebind requested
        val j2 = dirtyFlags and 3L
        if (j2 != 0L) {
            // When the model or its data is null, every extracted value stays null or false, so
            // all optional views are hidden and bound empty.
            val headerData = toolbarUiModel?.data as HeaderData?
            var iconAction: ActionLogic? = null
            if (headerData != null) {
                primaryText = headerData.primaryText
                secondaryText = headerData.secondaryText
                tertiaryText = headerData.tertiaryText
                containerStyle = headerData.containerStyle
                showIndicator = headerData.showIndicator
                backgroundColor = headerData.backgroundColor
                image = headerData.image
                name = headerData.name
                footerText = headerData.footerText
                iconAction = headerData.iconAction
            }
            // Each optional text, the image and the name are shown only when present, so their
            // visibility follows these null checks.
            hasPrimaryText = primaryText != null
            hasSecondaryText = secondaryText != null
            hasTertiaryText = tertiaryText != null
            hasImage = image != null
            hasName = name != null
            hasFooterText = footerText != null
            if (j2 != 0L) {
                // 0x8 and 0x20 mark that the name lines are read, 0x4 and 0x10 that they are not
                dirtyFlags = dirtyFlags or if (hasName) 40L else 20L
            }
            // The action icon is the image of iconAction, so an icon action without an image still
            // hides actionSpace.
            if (iconAction != null) actionIcon = iconAction.image else actionIcon = null
            hasActionIcon = actionIcon != null
        }
        var subHeaderText: String? = null
        // The second name line is read only when bit 0x20 was set above, which happens only when a
        // name exists.
        if (dirtyFlags and 0x20L != 0L && name != null) {
            subHeaderText = name.secondLine
        }
        var getImageLightUrl: String? = null
        if (dirtyFlags and 8L != 0L && name != null) {
            getImageLightUrl = name.firstLine
        }
        // Without a name both lines are bound to null rather than keeping text from an earlier
        // model.
        if (j2 != 0L) {
            if (!hasName) getImageLightUrl = null
            if (!hasName) subHeaderText = null
        } else {
            subHeaderText = null
            getImageLightUrl = null
        }
        // All content binding happens only when bit 0x1 or 0x2 is dirty; each optional text gets
        // both its text and its visibility.
        if (j2 != 0L) {
            bindVisibility(this.nameLayout, hasName)
            TextViewBindingAdapter.setText(this.firstLineView, getImageLightUrl)
            TextViewBindingAdapter.setText(this.secondLineView, subHeaderText)
            bindText(this.primaryTextView, primaryText)
            bindVisibility(this.primaryTextView, hasPrimaryText)
            bindText(this.secondaryTextView, secondaryText)
            bindVisibility(this.secondaryTextView, hasSecondaryText)
            bindText(this.tertiaryTextView, tertiaryText)
            bindVisibility(this.tertiaryTextView, hasTertiaryText)
            bindVisibility(this.indicatorView, showIndicator)
            bindVisibility(this.imageView, hasImage)
            bindImage(this.imageView, image, null, null, null)
            bindText(this.footerTextView, footerText)
            bindVisibility(this.footerTextView, hasFooterText)
            // A null style or color leaves whatever the root layout already had; Color.parseColor
            // throws IllegalArgumentException on a string it cannot parse.
            if (containerStyle != null) ContainerBindings.bindStyle(this.mRootLayout, containerStyle)
            if (backgroundColor != null) this.mRootLayout.setBackgroundColor(Color.parseColor(backgroundColor))
            // The spacers follow the name and action icon, so a missing name or icon leaves no gap
            // in the row.
            bindVisibility(this.nameSpace, hasName)
            bindVisibility(this.actionSpace, hasActionIcon)
            bindImage(this.actionImageView, actionIcon, null, null, null)
        }
        // Listeners are attached only on a full rebind, since both callback objects are fixed at
        // construction.
        if (dirtyFlags and 2L != 0L) {
            this.mRootLayout.setOnClickListener(this.mCallbackOne)
            this.actionImageView.setOnClickListener(this.mCallbackTwo)
        }
    }

    companion object {
        private val sViewsWithIds = SparseIntArray()

        init {
            // Maps the spacer id to array slot 13, which the private constructor passes to the
            // superclass as a Space.
            sViewsWithIds.put(R.id.spacer, 13)
        }
    }
}
