/*
 * Data-binding class for a recognizer screen. It takes the views that mapBindings found, wires the
 * back and action buttons to the view model through ClickCallback, and shows the model's
 * recognizer text in the title. Dirty flags record what must be rebound: bit 0x2 covers the static
 * setup of listeners and content descriptions, and bit 0x1 covers the view model. executeBindings
 * takes the flags and clears them under the object lock, so a change that arrives during binding
 * waits for the next pass.
 */
package o

import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.widget.Toolbar
import android.widget.FrameLayout
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View

import com.microblink.view.recognition.RecognizerRunnerView

import hr.telleza.android.jimba.mUCI.sk.R

/**
 * Slots 1 to 6 of the bindings array are cast to the base class's views, and slot 0 is kept as
 * mBoundView0; a slot holding the wrong view type fails here with a cast exception.
 */
class RecognizerBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : BaseRecognizerBinding(
    bindingComponent, root,
    bindings[2] as Button,
    bindings[3] as Button,
    bindings[5] as FrameLayout,
    bindings[6] as RecognizerRunnerView,
    bindings[1] as TextView,
    bindings[4] as Toolbar
), ClickCallback.Listener {

    /**
     * Starts at -1, with every bit set, but init calls invalidateAll, which replaces the value
     * with 0x2 before any binding runs.
     */
    private var mDirtyFlags = -1L
    private val mBoundView0: CascadeScrollBehavior
    private val mCallback1: View.OnClickListener
    private val mCallback2: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent, root,
        mapBindings(bindingComponent, root, 7, null, sViewsWithIds)
    )

    init {
        this.backButton.tag = null
        this.actionButton.tag = null
        mBoundView0 = bindings[0] as CascadeScrollBehavior
        this.mBoundView0.tag = null
        this.titleView.tag = null

        root.setTag(R.id.dataBinding, this)

        // The ids given here are the ones onCallbackClick switches on: id 2 is used by the action
        // button's listener and id 1 by the back button's listener.
        mCallback1 = ClickCallback(this, 2)
        mCallback2 = ClickCallback(this, 1)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            // This is an assignment, not an OR, so it drops any pending bits; the title is still
            // refreshed because executeBindings tests the mask 0x3.
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Only variable id 20 is accepted; for any other id nothing changes and the method returns
     * false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 20 is the binding id of the view model variable
        if (20 == variableId) {
            setViewModel(variable as RecognizerViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun setViewModel(ViewModel: RecognizerViewModel?) {
        this.viewModel = ViewModel
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        val dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val Model = viewModel
        // With mask 0x3 the title is refreshed after either a full invalidation or a model change;
        // for example, flags 0x2 with a model set still read model.recognizer.
        val dirtyFlagsForModel = dirtyFlags and 0x3L
        // A null model, or a pass with neither bit set, yields null, and when a bit is set the
        // title text is cleared.
        val model_recognizer: String? = if (dirtyFlagsForModel != 0L && Model != null) Model.recognizer else null

        if ((dirtyFlags and 0x2L) != 0L) {
            this.backButton.setOnClickListener(mCallback2)
            this.backButton.contentDescription = this.backButton.resources.getString(2131886177)
            this.actionButton.setOnClickListener(mCallback1)
            this.actionButton.contentDescription = this.actionButton.resources.getString(2131886173)
        }
        if (dirtyFlagsForModel != 0L) {
            TextViewBindingAdapter.setText(this.titleView, model_recognizer)
        }
    }

    override fun onCallbackClick(sourceId: Int, listener: View?) {
        when (sourceId) {
            // Back button: navigates back through the model's navigator; nothing happens while no
            // model is set.
            1 -> {

                val Model = viewModel
                Model?.let {
                    // localize variables for thread safety
                    Model.navigator.navigateBack()
                }

            }
            // Action button: passes the clicked view to onActionClick; nothing happens while no
            // model is set.
            2 -> {

                val Model = viewModel
                Model?.let {
                    // localize variables for thread safety
                    Model.onActionClick(listener)
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind.
     */
    override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        return false
    }


    companion object {

        // Positions in the bindings array of the views that have ids
        private val sViewsWithIds: SparseIntArray

        /**
         * Maps view ids to slots in the bindings array, e.g. toolbar to slot 4, which the
         * constructor casts to Toolbar.
         */
        init {
            sViewsWithIds = SparseIntArray()
            sViewsWithIds.put(R.id.toolbar, 4)
            sViewsWithIds.put(R.id.recognizerCardView, 5)
            sViewsWithIds.put(R.id.recognizerView, 6)
        }
    }

}
