/*
 * Binds an ActionItemModel's ActionItemData to a list-item layout (titles, labels, indicator,
 * start image, background colour and content description) and turns root and image clicks into the
 * item's actions. Changes are tracked in a bit mask: setVariable sets value 1 for a new item,
 * while the constructor and invalidateAll set value 2 for a full rebind. executeBindings takes and
 * clears the mask under a lock before touching any view. Click listeners are attached on a full
 * rebind and read the current item only at click time.
 */
package app

import model.Action
import o.ClickCallback
import o.TextValue
import o.bindText
import o.bindImage
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.constraintlayout.widget.Barrier
import android.widget.ImageView
import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R

class ActionItemBindingImpl : ActionItemBinding, ClickCallback.Listener {
    /**
     * Value 1 means the item changed, value 2 means everything must be rebound, and zero means
     * nothing is pending; every access shown is under synchronized(this).
     */
    private var mDirtyFlags: Long
    private val rootClickListener: View.OnClickListener
    private val imageClickListener: View.OnClickListener

    /**
     * Each objArr slot holds a view found by mapBindings. Slots 10 to 14 come from sViewsWithIds
     * and the rest from binding tags, so each index and cast must match the layout.
     */
    private constructor(raw: DataBindingComponent, view: View, objArr: Array<Any?>) : super(
        raw,
        view,
        objArr[10] as LinearLayout,
        objArr[2] as LinearLayout,
        objArr[3] as AppTextView,
        objArr[4] as AppTextView,
        objArr[7] as AppTextView,
        objArr[8] as AppTextView,
        objArr[9] as AppTextView,
        objArr[14] as Barrier,
        objArr[6] as ImageView,
        objArr[0] as LinearLayout,
        objArr[11] as Space,
        objArr[13] as Space,
        objArr[5] as ImageView,
        objArr[12] as Space,
        objArr[1] as LinearLayout
    ) {
        this.mDirtyFlags = -1
        this.labelsContainer.setTag(null as Any?)
        this.primaryLabel.setTag(null as Any?)
        this.secondaryLabel.setTag(null as Any?)
        this.titleText.setTag(null as Any?)
        this.subtitleText.setTag(null as Any?)
        this.descriptionText.setTag(null as Any?)
        this.indicatorView.setTag(
            null as Any?
        )
        this.trailingContainer.setTag(null as Any?)
        this.startImage.setTag(null as Any?)
        this.rootContainer.setTag(null as Any?)
        view.setTag(R.id.dataBinding, this)
        this.rootClickListener =
            ClickCallback(this, 1)
        this.imageClickListener =
            ClickCallback(this, 2)
        // Setting value 2 before requesting a rebind makes the first executeBindings write every
        // view and attach both click listeners.
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return this.mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 11, the item, is accepted; any other id returns false and changes nothing.
     */
    override fun setVariable(i: Int, obj: Any?): Boolean {
        if (11 != i) {
            return false
        }
        item = obj as ActionItemModel?
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1
        }
        notifyPropertyChanged(11)
        super.requestRebind()
        return true
    }

    companion object {
        private val sViewsWithIds: SparseIntArray

        init {
            val sparseIntArray = SparseIntArray()
            sViewsWithIds = sparseIntArray
            // Views with an id but no binding expression get the fixed slots 10 to 14;
            // containerActions, for example, lands in slot 10, which the constructor passes first
            // to the superclass.
            sparseIntArray.put(R.id.containerActions, 10)
            sparseIntArray.put(R.id.marginStart, 11)
            sparseIntArray.put(R.id.startImageSpace, 12)
            sparseIntArray.put(com.microblink.library.R.id.spacer, 13)
            sparseIntArray.put(R.id.endTextBarrier, 14)
        }
    }

    /**
     * Swapping the mask to zero inside the lock means a change that arrives during this pass sets
     * fresh bits and schedules another pass instead of being lost.
     */
    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = this.mDirtyFlags
            this.mDirtyFlags = 0L
        }
        val item = this.item
        var icon: ImageSource? = null
        var backgroundColor: String? = null
        var hasLabels = false
        var labels: LabelTexts? = null
        var title: TextValue? = null
        var subtitle: TextValue? = null
        var description: TextValue? = null
        var contentDescription: String? = null
        var showIndicator = false
        var hasTitle = false
        var hasSubtitle = false
        var hasDescription = false
        if ((dirtyFlags and 3L) != 0L) {
            // A null item or null data leaves every flag false and every text null, so all
            // optional views are hidden and the image is bound to null.
            val data: ActionItemData? = item?.data as ActionItemData?
            var imageAction: Action? = null
            if (data != null) {
                title = data.title
                subtitle = data.subtitle
                description = data.description
                contentDescription = data.contentDescription
                showIndicator = data.showIndicator
                backgroundColor = data.backgroundColor
                labels = data.labels
                imageAction = data.imageAction
            }
            hasTitle = title != null
            hasSubtitle = subtitle != null
            hasDescription = description != null
            hasLabels = labels != null
            // Worked example: with labels the mask gains 40 (bits 8 and 0x20), so both label texts
            // are read below. Without labels it gains 20 (bits 4 and 0x10), which the checks below
            // never test, so both texts stay null.
            if ((dirtyFlags and 3L) != 0L) {
                // mark the label texts as dirty only when labels are present
                dirtyFlags = dirtyFlags or if (hasLabels) 40L else 20L
            }
            icon = imageAction?.image
        }
        var secondaryText: String? = null
        if ((dirtyFlags and 0x20L) != 0L && labels != null) {
            secondaryText = labels.secondary
        }
        var primaryText: String? = null
        if ((dirtyFlags and 8L) != 0L && labels != null) {
            primaryText = labels.primary
        }
        // The label texts are cleared when labels are absent, and are forced to null when neither
        // the item bit nor the full-rebind bit is set.
        if ((dirtyFlags and 3L) != 0L) {
            if (!hasLabels) {
                primaryText = null
                secondaryText = null
            }
        } else {
            secondaryText = null
            primaryText = null
        }
        if ((dirtyFlags and 3L) != 0L) {
            bindVisibility(labelsContainer, hasLabels)
            TextViewBindingAdapter.setText(primaryLabel, primaryText)
            TextViewBindingAdapter.setText(secondaryLabel, secondaryText)
            bindText(titleText, title)
            bindVisibility(titleText, hasTitle)
            bindText(subtitleText, subtitle)
            bindVisibility(subtitleText, hasSubtitle)
            bindText(descriptionText, description)
            bindVisibility(descriptionText, hasDescription)
            bindVisibility(indicatorView, showIndicator)
            bindImage(startImage, icon, null, null, null)
            // A null colour leaves the container's current background as it is. Color.parseColor
            // throws IllegalArgumentException for a string it cannot parse.
            if (backgroundColor != null) {
                rootContainer.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                rootContainer.setContentDescription(contentDescription)
            }
        }
        // The listeners depend only on this binding and not on the item, so they are set on a full
        // rebind (value 2) and skipped on item-only changes.
        if ((dirtyFlags and 2L) != 0L) {
            startImage.setOnClickListener(imageClickListener)
            rootContainer.setOnClickListener(rootClickListener)
        }
    }

    /**
     * Id 1 (root) fires the data's clickAction and id 2 (image) fires its imageAction. Nothing
     * happens when the item, its data or the chosen action is null, and the data is cast to
     * ActionItemData without a check.
     */
    override fun onCallbackClick(i: Int, callbackView: View?) {
        if (i != 1) {
            if (i == 2 && item != null && item!!.data != null) {
                val imageAction: Action? = (item!!.data as ActionItemData).imageAction
                if (imageAction != null) {
                    item!!.actionHandler.onAction(imageAction)
                }
            }
        } else if (item != null && item!!.data != null) {
            val clickAction: Action? = (item!!.data as ActionItemData).clickAction
            if (clickAction != null) {
                item!!.actionHandler.onAction(clickAction)
            }
        }
    }

    override fun onFieldChange(i: Int, obj: Any?, i2: Int): Boolean = false

    constructor(raw: DataBindingComponent, view: View) : this(
        raw,
        view,
        mapBindings(raw, view, 15, null, sViewsWithIds)
    )
}
