/*
 * Fills a list row from a ListItemPresenter's ListItemElement: the title, description, caption and
 * label texts, plus an icon. Caption and label visibility is bound to whether each is non-null.
 * The icon comes from the element's action, or else from its fallbackIcon. Three click callbacks
 * send the outer layout to onItemClick and both action buttons to onActionClick. Only setVariable
 * and invalidateAll mark work, since no observable fields are registered; executeBindings rebinds
 * everything from the element whenever either bit is set.
 */
package support

import app.ImageModel
import o.ClickCallback
import o.bindText
import o.bindImage
import o.bindVisibility
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import com.microblink.library.R

class ListItemBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ListItemBinding(
    bindingComponent,
    root,
    bindings[7] as Button?,
    bindings[2] as Button?,
    bindings[6] as ImageView?,
    bindings[8] as ImageView?,
    bindings[5] as TextView?,
    bindings[3] as TextView?,
    bindings[4] as TextView?,
    bindings[1] as TextView?
), ClickCallback.Listener {

    /**
     * mapBindings fills NUM_BINDINGS (9) slots, finding the view with id image for slot 8 through
     * sViewsWithIds; slot 0 is the outer LinearLayout.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, NUM_BINDINGS, null, sViewsWithIds)
    )

    // 0x1: view model changed, 0x2: full rebind, 0x4/0x8: icon taken from the fallback / from the action
    private var mDirtyFlags: Long = -1;

    private val boundLayout: LinearLayout;

    private val callback1: View.OnClickListener;
    private val callback2: View.OnClickListener;
    private val callback3: View.OnClickListener;

    init {
        this.primaryActionView.setTag(null);
        this.secondaryActionView.setTag(null);
        this.iconView.setTag(null);
        this.descriptionText.setTag(null);
        this.captionText.setTag(null);
        this.titleText.setTag(null);
        this.boundLayout = bindings[0] as LinearLayout
        this.boundLayout.setTag(null);
        this.labelText.setTag(null);
        root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        // listeners
        callback1 = ClickCallback(this, 2);
        callback2 = ClickCallback(this, 3);
        callback3 = ClickCallback(this, 1);
        invalidateAll();
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true;
        // Only variable id 11 is accepted; other ids return false and leave the flags untouched.
        if (11 == variableId) {
            this.mViewModel = variable as ListItemPresenter?
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            notifyPropertyChanged(11);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        val viewModel = mViewModel
        val viewModelFlags: Long = dirtyFlags and 0x3L
        var element: ListItemElement? = null
        var title: TextModel? = null
        var hasIcon: Boolean = false
        var label: TextModel? = null
        var icon: ImageModel? = null
        var caption: TextModel? = null
        var description: TextModel? = null
        var hasCaption: Boolean = false
        var hasLabel: Boolean = false

        if (viewModelFlags != 0L) {
            // A null view model or element leaves every text null and both visibility flags false,
            // and the views are still rebound with those values.
            element = viewModel?.element as ListItemElement?
            var action: ElementAction? = null
            if (element != null) {
                action = element.action
                caption = element.caption
                description = element.description
                title = element.title
                label = element.label
            }
            icon = action?.icon
            hasCaption = caption != null
            hasLabel = label != null
            hasIcon = icon != null
            // Bits 0x8 and 0x4 are set only in the local copy and record where the icon comes
            // from. For example, flags 0x1 with an action whose icon is null become 0x5, so
            // fallbackIcon is read below.
            if (viewModelFlags != 0L) {
                if (hasIcon) {
                    dirtyFlags = dirtyFlags or 0x8L
                }
                else {
                    dirtyFlags = dirtyFlags or 0x4L
                }
            }
        }
        // fallbackIcon is read only on the 0x4 path, so an action icon takes precedence whenever
        // it is non-null.
        val fallbackIcon: ImageModel? =
            if ((dirtyFlags and 0x4L) != 0L && element != null) element.fallbackIcon else null
        val bindFlags: Long = dirtyFlags and 0x3L
        if (bindFlags != 0L) {
            if (!hasIcon) {
                icon = fallbackIcon
            }
        }
        else {
            icon = null
        }

        // Listeners are attached only on a full rebind because the callbacks are fixed at
        // construction.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.primaryActionView.setOnClickListener(callback2);
            this.secondaryActionView.setOnClickListener(callback1);
            this.boundLayout.setOnClickListener(callback3);
        }
        if (bindFlags != 0L) {
            // These run on every dirty pass, so after a view model change each view reflects the
            // new element, nulls included; bindImage gets null for its three extra arguments.
            bindImage(this.iconView, icon, null, null, null);
            bindText(this.descriptionText, description);
            bindText(this.captionText, caption);
            bindVisibility(this.captionText, hasCaption);
            bindText(this.titleText, title);
            bindText(this.labelText, label);
            bindVisibility(this.labelText, hasLabel);
        }
    }

    companion object {
        /**
         * Maps R.id.image to slot 8, the fourth view handed to ListItemBinding.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray();
        init {
            sViewsWithIds.put(R.id.image, 8);
        }

        private const val NUM_BINDINGS: Int = 9
    }

    /**
     * Ids 2 and 3, the secondary and primary buttons, both call onActionClick, while id 1, the
     * outer layout, calls onItemClick; each case does nothing when no view model is bound.
     */
    override fun onCallbackClick(localFieldId: Int, callbackView: View?) { when (localFieldId) {
        1 -> {
            run {
                var viewModel: ListItemPresenter? = mViewModel
                if (viewModel != null) {
                    viewModel.onItemClick()
                }
            }
        }
        2 -> {
            run {
                var viewModel: ListItemPresenter? = mViewModel
                if (viewModel != null) {
                    viewModel.onActionClick()
                }
            }
        }
        3 -> {
            run {
                var viewModel: ListItemPresenter? = mViewModel
                if (viewModel != null) {
                    viewModel.onActionClick()
                }
            }
        }

    } }

    override fun onFieldChange(localFieldId: Int, object2: Any?, fieldId: Int): Boolean {

        // No observed fields are registered here, so no field change ever dirties this binding.
        return false;

    }
}
