/*
 * Binds an information layout with two action buttons and a description text to a view model.
 * State changes set bits in dirtyFlags and request a rebind. executeBindings later takes and
 * clears those bits under a lock and, when the full-rebind bit is set, attaches the click
 * listeners and sets the text. Clicks arrive through two callbacks numbered 1 and 2, which look up
 * a listener from the view model and forward the click to it.
 */
package common

import o.ClickCallback
import androidx.fragment.app.Fragment as ListenerOwner
import app.ListenerLookup as ListenerResolver
import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import com.microblink.library.R

class InfoBindingImpl private constructor(component: DataBindingComponent?, root: View, bindings: Array<Any?>) :
    InfoBinding(
        component, root, bindings[2] as TextView?, bindings[1] as TextView?, bindings[5] as TextView?,
        bindings[3] as ImageView?, bindings[0] as LinearLayout?, bindings[6] as TextView?, bindings[4] as TextView?
    ),
    ClickCallback.Listener {
    // Bit 0: view model changed, bit 1: everything has to be bound again
    private var dirtyFlags: Long = -1L
    private val firstActionClickListener: View.OnClickListener
    private val secondActionClickListener: View.OnClickListener

    /**
     * Views found by mapBindings get their tags cleared, and the root is tagged with this binding.
     * Setting dirtyFlags to 2 before requestRebind makes the first pass bind everything.
     */
    init {
        this.firstAction.setTag(null)
        this.infoText.setTag(null)
        this.secondAction.setTag(null)
        this.contentLayout.setTag(null)
        root.setTag(hr.telleza.android.jimba.mUCI.sk.R.id.dataBinding, this)
        // These numbers are the source ids that onCallbackClick uses to tell the two buttons
        // apart.
        this.firstActionClickListener = ClickCallback(this, 1)
        this.secondActionClickListener = ClickCallback(this, 2)
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    constructor(component: DataBindingComponent?, root: View) :
        this(component, root, mapBindings(component, root, 7, null, VIEWS_WITH_IDS))

    override fun invalidateAll() {
        synchronized(this) {
            this.dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any set bit means bindings are pending; for example, after setViewModel on a clean
            // binding the flags are 1.
            if (this.dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val variableSet: Boolean
        // Only variable id 20 is accepted, the same id passed to notifyPropertyChanged in
        // setViewModel.
        if (20 == variableId) {
            setViewModel(variable as InfoViewModel?)
            variableSet = true
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(viewModel: InfoViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirty: Long
        // The flags are copied and cleared in one locked step, so a change arriving during binding
        // sets new bits for the next pass instead of being lost.
        synchronized(this) {
            dirty = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val currentViewModel = this.viewModel
        // For example, invalidateAll leaves 2, and 2 and 2 is nonzero, so the listeners and the
        // text are bound.
        if ((dirty and 2L) != 0L) {
            this.firstAction.setOnClickListener(this.firstActionClickListener)
            TextViewBindingAdapter.setText(this.infoText, this.infoText.getResources().getString(R.string.actions_description))
            this.secondAction.setOnClickListener(this.secondActionClickListener)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackArg: View?) {
        // Source id 1 calls onFirstActionClick and id 2 calls onSecondActionClick. A null view
        // model, a missing listener or any other id does nothing.
        if (sourceId != 1) {
            if (sourceId == 2) {
                val currentViewModel = this.viewModel
                if (currentViewModel != null) {
                    val listener = ListenerResolver.find(
                        currentViewModel as ListenerOwner, null, InfoViewModel.Listener::class.java
                    )
                    listener?.onSecondActionClick()
                    return
                }
            }
        } else {
            val currentViewModel = this.viewModel
            if (currentViewModel != null) {
                val listener = ListenerResolver.find(
                    currentViewModel as ListenerOwner, null, InfoViewModel.Listener::class.java
                )
                listener?.onFirstActionClick()
            }
        }
    }

    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        private val VIEWS_WITH_IDS = SparseIntArray()

        init {
            VIEWS_WITH_IDS.put(R.id.title, 4)
            VIEWS_WITH_IDS.put(hr.telleza.android.jimba.mUCI.sk.R.id.infoTitle, 5)
            VIEWS_WITH_IDS.put(hr.telleza.android.jimba.mUCI.sk.R.id.textInfo, 6)
        }
    }
}
