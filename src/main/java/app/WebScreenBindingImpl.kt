/*
 * Drives a web screen's toolbar. The WebViewModel's progress LiveData feeds the progress bar, and
 * the back, forward and close buttons send Back, Forward and Finish events through the view
 * model's events. In dirtyFlags, bit 0 marks a progress change reported through onFieldChange, bit
 * 1 a new view model and bit 2 a full rebind. executeBindings takes and clears the flags and
 * re-registers the progress observer. Listeners and the close button's content description are set
 * only on a full rebind.
 */
package app

import o.ClickCallback
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.webkit.WebView
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ProgressBar
import androidx.lifecycle.LiveData
import support.BaseViewModel
import hr.telleza.android.jimba.mUCI.sk.R

class WebScreenBindingImpl : WebScreenBinding, ClickCallback.Listener {

    companion object {
        /**
         * Maps these ids to slots 5 to 12 of the 13-slot bindings array that the private
         * constructor unpacks.
         */
        private val viewsWithIds = SparseIntArray()

        init {
            viewsWithIds.put(R.id.webToobar, 5)
            viewsWithIds.put(R.id.loadingView, 6)
            viewsWithIds.put(R.id.divider, 7)
            viewsWithIds.put(R.id.webView, 8)
            viewsWithIds.put(R.id.footer, 9)
            viewsWithIds.put(R.id.actionButton, 10)
            viewsWithIds.put(R.id.divider2, 11)
            viewsWithIds.put(R.id.navigationView, 12)
        }
    }

    // bit 0: progress changed, bit 1: view model changed, bit 2: full rebind
    private var dirtyFlags = -1L

    private val backClickListener: View.OnClickListener

    private val forwardClickListener: View.OnClickListener

    private val closeClickListener: View.OnClickListener

    constructor(bindingComponent: DataBindingComponent?, root: View) :
            this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, viewsWithIds))

    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : super(
        bindingComponent, root, bindings[10] as Button?, bindings[3] as TextView?,
        bindings[4] as TextView?, bindings[1] as TextView?, bindings[7] as View?,
        bindings[11] as View?, bindings[9] as LinearLayout?, bindings[6] as TextView?,
        bindings[12] as LinearLayout?, bindings[2] as ProgressBar?, bindings[0] as LinearLayout?,
        bindings[5] as FrameLayout?, bindings[8] as WebView?
    ) {
        backButton.setTag(null)
        forwardButton.setTag(null)
        closeButton.setTag(null)
        progressBar.setTag(null)
        rootLayout.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Each listener carries its own source id, which onCallbackClick uses to pick the event: 1
        // is close, 2 is back and 3 is forward.
        backClickListener = ClickCallback(this, 2)
        forwardClickListener = ClickCallback(this, 3)
        closeClickListener = ClickCallback(this, 1)
        // Value 4 is the full-rebind bit, so the first executeBindings attaches the listeners and
        // reads progress.
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean {
        val handled: Boolean
        if (24 == variableId) {
            setViewModel(variable as WebViewModel?)
            handled = true
        } else {
            handled = false
        }
        return handled
    }

    public override fun setViewModel(viewModel: WebViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 2L
        }
        notifyPropertyChanged(24)
        super.requestRebind()
    }

    /**
     * Only local field 0, the progress LiveData registered in executeBindings, is handled. Other
     * ids return false and leave the flags untouched.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean {
        if (localFieldId != 0) {
            return false
        }
        val data = obj as LiveData<*>?
        return onProgressChanged(fieldId)
    }

    /**
     * A fieldId of 0 sets bit 0 and returns true; any other fieldId changes nothing and returns
     * false.
     */
    private fun onProgressChanged(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            return true
        }
        return false
    }

    public override fun executeBindings() {
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val viewModel = this.viewModel
        // Mask 7 covers all three bits, so progress is read again on a progress change, a new view
        // model or a full rebind. For example, a LiveData update alone gives flags 1, so only the
        // progress bar is written and the listeners are left as they are.
        val progressFlags = 7L and flags
        var progress = 0
        if (progressFlags != 0L) {
            var value: Int? = null
            val progressData: LiveData<Int>? = if (viewModel != null) {
                viewModel.progress
            } else {
                null
            }
            // Registering slot 0 again on every pass moves the observer to the current view
            // model's LiveData and drops the old one. A null LiveData removes the observer.
            updateLiveDataRegistration(0, progressData)
            if (progressData != null) {
                value = progressData.value
            }
            // A missing view model, LiveData or value leaves progress at 0.
            if (value != null) {
                progress = value
            }
        }
        if ((flags and 4L) != 0L) {
            backButton.setOnClickListener(backClickListener)
            forwardButton.setOnClickListener(forwardClickListener)
            closeButton.setOnClickListener(closeClickListener)
            val button = closeButton
            // The label comes from a fixed string resource, so one assignment per full rebind is
            // enough.
            val label = closeButton.resources.getString(R.string.promo_banner_caret_image)
            button.contentDescription = label
        }
        if (progressFlags != 0L) {
            progressBar.progress = progress
        }
    }

    /**
     * Sources 2 and 3 send Back and Forward and return, and source 1 sends a new
     * ScreenEvent.Finish. Any other source, or a null view model, does nothing.
     */
    public override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        if (sourceId != 1) {
            if (sourceId != 2) {
                if (sourceId == 3) {
                    val model: BaseViewModel? = viewModel
                    if (model != null) {
                        model.events.send(WebViewModel.Action.Forward)
                        return
                    }
                }
            } else {
                val model: BaseViewModel? = viewModel
                if (model != null) {
                    model.events.send(WebViewModel.Action.Back)
                    return
                }
            }
        } else {
            val model: BaseViewModel? = viewModel
            if (model != null) {
                model.events.send(ScreenEvent.Finish())
            }
        }
    }
}
