/*
 * Binds the scan screen's views. The layout has no data variables, so the only work is looking up
 * the views and setting the two buttons' texts from string resources. mapBindings fills a 17-slot
 * array, and slots 3 to 16 are found through viewIds. The private constructor passes slots 1 to 16
 * to the superclass and keeps slot 0 as the root. One pending bit is set by the constructor and
 * invalidateAll and cleared by executeBindings, so the texts are written once per invalidation.
 */
package common

import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.tabs.TabLayout
import androidx.appcompat.widget.Toolbar
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.ViewSwitcher
import com.microblink.view.recognition.RecognizerRunnerView
import hr.telleza.android.jimba.mUCI.sk.R

class ScanBindingImpl : ScanBinding {

    // bit 0: static texts still to be set
    private var pendingFlags: Long = -1

    /**
     * The root LinearLayout from slot 0. Inside the constructor body, the bare name rootView still
     * means the parameter, which is the view that receives the binding tag.
     */
    private val rootView: LinearLayout

    constructor(rawParent: DataBindingComponent, rootView: View) : this(
        rawParent,
        rootView,
        mapBindings(
            rawParent,
            rootView,
            17,
            null,
            viewIds
        )
    )

    private constructor(
        rawParent: DataBindingComponent,
        rootView: View,
        `is`: Array<Any?>
    ) : super(
        rawParent,
        rootView,
        `is`[9] as TextView?,
        `is`[8] as TextView?,
        `is`[7] as LinearLayout?,
        `is`[1] as Button?,
        `is`[12] as LinearLayout?,
        `is`[14] as GenerateCodeView?,
        `is`[3] as RecognizerRunnerView?,
        `is`[11] as View?,
        `is`[2] as Button?,
        `is`[13] as TextView?,
        `is`[16] as TabLayout?,
        `is`[15] as FrameLayout?,
        `is`[6] as TextView?,
        `is`[5] as Toolbar?,
        `is`[4] as LinearLayout?,
        `is`[10] as ViewSwitcher?
    ) {
        primaryButton.setTag(null)
        this.rootView = `is`[0] as LinearLayout
        this.rootView.setTag(null)
        secondaryButton.setTag(null)
        rootView.setTag(R.id.dataBinding, this)
        synchronized(this) {
            // Bit 0 is the only flag this binding uses; any nonzero value makes hasPendingBindings
            // return true.
            pendingFlags = 1L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 1L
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

    public override fun executeBindings() {
        var dataResponse: Long = 0
        synchronized(this) {
            dataResponse = pendingFlags
            // The flags are read and cleared together under the lock, so a request made during
            // this pass is kept for the next one.
            pendingFlags = 0
        }
        if ((dataResponse and 1L) != 0L) {
            TextViewBindingAdapter.setText(this.primaryButton, this.primaryButton.resources.getString(R.string.select_from_list))
            // This text is looked up by a raw resource id rather than an R constant, through the
            // same button's resources.
            TextViewBindingAdapter.setText(this.secondaryButton, this.secondaryButton.resources.getString(2131886173))
        }
    }

    /**
     * Every variable id is accepted and the value is ignored, because this layout binds no
     * variables.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {

        return true
    }

    /**
     * Returns false for every field. Nothing observable is bound here, so a field change never
     * triggers a rebind.
     */
    public override fun onFieldChange(error: Int, holder: Any?, configuration: Int): Boolean {
        return false
    }

    companion object {

        private val viewIds = SparseIntArray()

        init {
            viewIds.put(R.id.recognizerView, 3)
            // The ids begin at slot 3 because slots 0 to 2 are the root and the two buttons, whose
            // tags the constructor clears.
            viewIds.put(R.id.topContainer, 4)
            viewIds.put(R.id.toolbar, 5)
            viewIds.put(com.microblink.library.R.id.title, 6)
            viewIds.put(R.id.accountPicker, 7)
            viewIds.put(R.id.accountLabel, 8)
            viewIds.put(R.id.accountHint, 9)
            viewIds.put(R.id.viewSwitcher, 10)
            viewIds.put(R.id.scanArea, 11)
            viewIds.put(R.id.bottom, 12)
            viewIds.put(R.id.scanHint, 13)
            viewIds.put(R.id.generateCodeView, 14)
            viewIds.put(R.id.tabsContainer, 15)
            viewIds.put(R.id.tabs, 16)
        }
    }
}
