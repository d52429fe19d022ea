/*
 * Data-binding class for a list screen layout with a header, footer, icon, title and action
 * button. A ListScreen set through setScreen supplies the texts and decides which parts are
 * visible. A ListViewModel stored as flushRequest is used only when the action button is clicked.
 * Setters mark dirty bits under the object lock and request a rebind, and executeBindings takes
 * and clears the bits, then updates the views that depend on them.
 */
package common

import app.ImageModel as IconSource
import o.ClickCallback
import o.bindImage
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.appcompat.widget.SearchView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.Barrier
import android.widget.LinearLayout
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.util.SparseIntArray
import android.view.View
import android.widget.FrameLayout

import androidx.recyclerview.widget.RecyclerView

import hr.telleza.android.jimba.mUCI.sk.R

public class SearchListBindingImpl : SearchListBinding, ClickCallback.Listener {

    // dirty bits: 0x1 screen, 0x2 flushRequest, 0x4 everything
    private var pendingFlags: Long = -1
    private val mainLayout: LinearLayout
    private val clickListener: View.OnClickListener

    /**
     * viewsWithIds places the views with those ids at indexes 6 to 10 of the 11-slot bindings
     * array.
     */
    public constructor(bindingComponent: DataBindingComponent, root: View) : this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewsWithIds))

    private constructor(bindingComponent: DataBindingComponent, root: View, bindings: Array<Any?>) : super(bindingComponent, root, bindings[7] as Barrier?,
            bindings[5] as Button?, bindings[10] as FrameLayout?, bindings[4] as LinearLayout?,
            bindings[3] as LinearLayout?, bindings[9] as RecyclerView?, bindings[8] as SearchView?,
            bindings[2] as TextView?, bindings[1] as TextView?,
            bindings[6] as Toolbar?) {
        actionButton.tag = null
        loginLayout.tag = null
        loginStatusLayout.tag = null
        // mainLayout (index 0) is held by this class, not passed to the superclass.
        mainLayout = bindings[0] as LinearLayout
        mainLayout.tag = null
        iconView.tag = null
        titleView.tag = null
        root.setTag(R.id.dataBinding, this)
        // Built with this binding as its ClickCallback.Listener and source id 1. It is attached to
        // the action button in executeBindings.
        clickListener = ClickCallback(this, 1)
        synchronized(this) {
            // The binding starts fully dirty so the first pass sets the texts, the visibilities
            // and the click listener.
            pendingFlags = 0x4L
        }
        requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            pendingFlags = 0x4
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return pendingFlags != 0x0L
        }
    }

    public override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        // 20 is the screen and 24 the view model; any other id returns false.
        when (variableId) {
            20 -> {
                setScreen(variable as ListScreen?)

            }
            24 -> {
                flushRequest = variable as ListViewModel?
                synchronized(this) {
                    // Changing only flushRequest (bit 0x2) updates no views, because
                    // executeBindings never reads it. onCallbackClick reads it when a click
                    // happens.
                    pendingFlags = pendingFlags or 0x2
                }
                notifyPropertyChanged(24)
                super.requestRebind()

            }
            else -> {
                return false
            }
        }
        return true
    }

    public override fun setScreen(variable: ListScreen?) {
        screen = variable
        synchronized(this) {
            pendingFlags = pendingFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = pendingFlags
            pendingFlags = 0
        }
        val analyticsContentSourceResultAndroid: ListScreen? = screen
        val headerImage: ListViewModel? = flushRequest
        var title: String? = null
        var actionText: String? = null
        var icon: IconSource? = null
        var actionVisible = false
        var headerVisible = false
        var footerVisible = false
        var iconVisible = false

        // Bit 0x1 or 0x4 recomputes the screen-derived values. With no screen or no content, every
        // text and the icon stay null and all four visibility flags stay false.
        if (dirtyFlags and 0x5L != 0L) {
            var content: ListScreenContent? = null
            if (analyticsContentSourceResultAndroid != null) {
                content = analyticsContentSourceResultAndroid.content
            }
            var headerSection: ContentSection? = null
            var footerSection: ContentSection? = null
            if (content != null) {
                headerSection = content.headerSection
                title = content.title
                actionText = content.actionText
                icon = content.icon
                footerSection = content.footerSection
            }
            // For content with actionText "Retry" and a null footerSection, actionVisible is true
            // and footerVisible is false. The button then shows "Retry" and the footer layout is
            // hidden.
            headerVisible = headerSection != null
            actionVisible = actionText != null
            iconVisible = icon != null
            footerVisible = footerSection != null
        }
        // Only a full rebind (0x4) attaches the listener, because the listener object never
        // changes afterwards.
        if (dirtyFlags and 0x4L != 0L) {

            actionButton.setOnClickListener(clickListener)
        }
        if (dirtyFlags and 0x5L != 0L) {


            TextViewBindingAdapter.setText(actionButton, actionText)
            bindVisibility(actionButton, actionVisible)

            // The header section controls loginLayout and the footer section controls
            // loginStatusLayout; only whether each section is present matters.
            bindVisibility(loginLayout, headerVisible)
            bindVisibility(loginStatusLayout, footerVisible)
            bindImage(iconView, icon, null, null, null)

            bindVisibility(iconView, iconVisible)
            TextViewBindingAdapter.setText(titleView, title)

        }
    }

    // Marks the action as clicked on the bound view model
    public override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        // With no view model bound, the click is ignored; otherwise actionClicked is set to true.
        val request: ListViewModel? = flushRequest
        val requestJavaLangObjectNull: Boolean = request != null
        if (requestJavaLangObjectNull) {
            request!!.actionClicked.setValue(true)
        }
    }

    /**
     * Always reports no change, so field callbacks never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, obj: Any?, fieldId: Int): Boolean  {
        return false
    }
    companion object {

        private val viewsWithIds: SparseIntArray

        /**
         * Built once for the class; it maps each view id to its slot in the bindings array used by
         * the public constructor.
         */
        init {

            viewsWithIds = SparseIntArray()

            viewsWithIds.put(R.id.toolbar, 6)
            viewsWithIds.put(R.id.barrier, 7)
            viewsWithIds.put(R.id.searchView, 8)
            viewsWithIds.put(R.id.list, 9)
            viewsWithIds.put(R.id.emptyPlaceHolder, 10)
        }
    }

}
