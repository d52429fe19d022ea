package common

import o.ClickCallback
import o.MarkupSource as TextValue
import o.bindText
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import hr.telleza.android.jimba.mUCI.sk.R

class ModalInputBindingImpl :
    ModalInputBinding,
    ClickCallback.Listener {

    // bit 0: view model changed, bit 1: listeners and static texts still to be set
    private var pendingFlags: Long = -1

    /**
     * The root FrameLayout from slot 0, which the superclass is not given, kept here so its tag
     * can be cleared.
     */
    private val frame: FrameLayout
    private val wrapperClick: View.OnClickListener
    private val queueClick: View.OnClickListener

    private val ratingClick: View.OnClickListener

    constructor(rawParent: DataBindingComponent, rootView: View) : this(
        rawParent,
        rootView,
        mapBindings(rawParent, rootView, 11, null, viewIds)
    )

    private constructor(rawParent: DataBindingComponent, rootView: View, `is`: Array<Any?>) : super(
        rawParent,
        rootView,
        `is`[4] as TextView?,
        `is`[9] as LinearLayout?,
        `is`[5] as TextView?,
        `is`[8] as LinearLayout?,
        `is`[6] as View?,
        `is`[7] as FrameLayout?,
        `is`[3] as TextView?,
        `is`[10] as InputLayout?,
        `is`[1] as TextView?,
        `is`[2] as Button?
    ) {
        header.setTag(null)
        frame = `is`[0] as FrameLayout
        frame.setTag(null)
        title.setTag(null)
        subtitle.setTag(null)
        caption.setTag(null)
        actionButton.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        // Each id comes back as sourceView in onCallbackClick: 1 for the action button, 2 for the
        // header and 3 for the title.
        this.wrapperClick = ClickCallback(this, 2)
        this.queueClick = ClickCallback(this, 3)
        ratingClick = ClickCallback(this, 1)
        synchronized(this) {
            pendingFlags = 2
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (pendingFlags == 0L)
                return false
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        // 20 is the only variable id this binding takes; any other id returns false and leaves the
        // state untouched.
        if (20 == variableId) {
            setItem(variable as ItemViewModel?)
            return true
        }
        return false
    }

    override fun setItem(controller: ItemViewModel?) {
        this.itemInfo = controller
        synchronized(this) {
            pendingFlags = pendingFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dataResponse: Long = 0
        synchronized(this) {
            dataResponse = pendingFlags
            pendingFlags = 0
        }
        val delegate: ItemData? = this.itemInfo
        // Either bit 0 or bit 1 makes the texts refresh, so a full invalidation refreshes them
        // too. With a null model, the title, subtitle and caption are reset to null.
        val changed = 3L and dataResponse

        var event: TextValue? = null
        var available: String? = null
        var status: String? = null

        if (changed != 0L && delegate != null) {
            event = delegate.description
            available = delegate.caption
            status = delegate.title
        }
        if ((dataResponse and 2L) != 0L) {
            this.header.setOnClickListener(this.wrapperClick)
            this.title.setOnClickListener(this.queueClick)
            this.actionButton.setOnClickListener(this.ratingClick)
            TextViewBindingAdapter.setText(this.actionButton, this.actionButton.resources.getString(R.string.promo_banner_caret_image))
        }
        if (changed != 0L) {
            TextViewBindingAdapter.setText(this.title, status)
            // The subtitle goes through bindText because description is a markup value rather than
            // a plain String.
            bindText(this.subtitle, event)
            TextViewBindingAdapter.setText(this.caption, available)
        }
    }

    override fun onCallbackClick(sourceView: Int, query: View?) {
        val setup: ItemData?
        when (sourceView) {
            1 -> {
                setup = this.itemInfo
                if (setup != null) {
                    setup.select(null)
                }
            }
            2 -> {
                setup = this.itemInfo
                if (setup != null) {
                    val action = setup.headerAction
                    if (action != null) {
                        action.invoke()
                    }
                }
            }
            3 -> {
                setup = this.itemInfo
                if (setup != null) {
                    setup.dismiss()
                }
            }
        }
    }

    public override fun onFieldChange(error: Int, holder: Any?, configuration: Int): Boolean {
        return false
    }

    companion object {

        /**
         * Maps layout ids of views with no binding expression to their slots in the array that
         * mapBindings fills. It is filled once, when the class is initialized.
         */
        private val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.screenModalBackground, 6)
            viewIds.put(R.id.screenModalContainer, 7)
            viewIds.put(R.id.rootView, 8)
            viewIds.put(R.id.header, 9)
            viewIds.put(R.id.textInputLayout, 10)
        }
    }
}
