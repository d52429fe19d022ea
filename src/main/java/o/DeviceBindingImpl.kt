/*
 * Binds a device layout's views to a DeviceViewModel with Android data binding. Pending work is
 * kept as bits in dirtyFlags: setters and invalidateAll set bits under a lock and request a
 * rebind. executeBindings later takes and clears those bits, and when bit 2 is set it wires the
 * icon click and the resource text. Icon clicks come back through onClick to the view model's
 * onChanged.
 */
package o

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R

class DeviceBindingImpl : DeviceBindingBase,
    BindingClickListener.Listener {

    private var dirtyFlags: Long
    private val callback: View.OnClickListener

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2
        }
        requestRebind()
    }


    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // Only variable id 20 is handled; any other id returns false so the caller knows it was
        // not set.
        if (20 == variableId) {
            setViewModel(variable as DeviceViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: DeviceViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            // executeBindings runs its branch only for bit 2, so setting bit 1 alone changes no
            // view.
            dirtyFlags = dirtyFlags or 1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            // The flags are read and cleared under the lock, so bits set during binding start
            // another pass; for example, flags of 3 become 0 here and the bit-2 branch runs.
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0
        }
        val model = viewModel
        if (dirtyFlags and 2 != 0L) {
            iconView.setOnClickListener(callback)
            bindText(resourceView, resourceView.resources.getString(2131886210))
        }
    }

    constructor(raw: DataBindingComponent, view: View) : this(raw, view, bindViews(raw, view, 6, null, ID_VIEWS))

    private constructor(
        raw: DataBindingComponent,
        view: View,
        binding: Array<Any>
    ) : super(
        raw,
        view,
        binding[2] as ImageView,
        binding[3] as TextView,
        binding[1] as FrameLayout,
        binding[5] as View,
        binding[0] as FrameLayout,
        binding[4] as View
    ) {
        dirtyFlags = -1L
        this.iconView.tag = null
        this.resourceView.tag = null
        this.labelView.tag = null
        view.setTag(R.id.dataBinding, this)
        // Clicks through this listener reach onClick with source id 1.
        this.callback = BindingClickListener(
            this,
            1
        )
        synchronized(this) {
            dirtyFlags = 0x2
        }
        requestRebind()
    }

    override fun onClick(sourceId: Int, sourceView: View) {
        val viewModel: DeviceViewModel? = this.viewModel
        if (viewModel != null) {
            viewModel.onChanged()
        }
    }

    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean {
        return false
    }


    companion object {

        private val ID_VIEWS: SparseIntArray

        init {
            // Maps view ids to slots in the bindViews array; slots 3 to 5 feed the constructor.
            ID_VIEWS = SparseIntArray()
            ID_VIEWS.put(R.id.container, 3)
            ID_VIEWS.put(com.microblink.library.R.id.title, 4)
            ID_VIEWS.put(com.microblink.library.R.id.info, 5)
        }
    }
}
