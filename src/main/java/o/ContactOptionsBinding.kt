/*
 * Binds a contact-options layout to a ContactOptionsFragment. The constructor maps six views, and
 * the fragment arrives through setVariable or setTemplate, which mark dirty bits and request a
 * rebind. executeBindings then consumes those bits. On a full bind it sets the title text and the
 * click listener, and on any change it shows or hides the options container using the
 * application's shouldShowContactOptions result. A click returns through ClickCallback to
 * onCallbackClick, which binds the fragment's presenter and opens ContactActivity as a public
 * screen.
 */
package o

import androidx.databinding.adapters.TextViewBindingAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.content.Intent
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import app.DummyBase as ContactActivity
import hr.telleza.android.jimba.mUCI.sk.R

class ContactOptionsBinding private constructor(
    component: DataBindingComponent?,
    view: View,
    boundViews: Array<Any?>
) : TemplateBinding(
    component,
    view,
    boundViews[5] as LinearLayout?,
    boundViews[3] as LinearLayout?,
    boundViews[1] as ImageView?,
    boundViews[0] as LinearLayout?,
    boundViews[4] as TextView?
), ClickCallback.Listener {

    constructor(component: DataBindingComponent?, view: View) :
        this(component, view, mapBindings(component, view, 6, null, validatePublishPlayerData))

    companion object {
        // Maps layout ids to indices in the bound-view array that mapBindings fills; the
        // constructor hands indices 5, 3 and 4 from these entries to the base class.
        private val validatePublishPlayerData: SparseIntArray =
            SparseIntArray().apply {
                this.put(R.id.containerRoot, 3)
                this.put(com.microblink.library.R.id.title, 4)
                this.put(R.id.containerContactOptions, 5)
            }
    }
    private val contactOptions: LinearLayout
    /**
     * Bit 0x1 marks a new template and bit 0x2 a full bind of title, listener and visibility; it
     * starts at -1 until init sets it to 0x2, and every read or write happens under the lock on
     * this.
     */
    private var dirtyFlags = -1L
    private val clickListener: View.OnClickListener
    override fun invalidateAll() {
        synchronized(this) {
            // Sets only 0x2, but executeBindings tests 0x3, so visibility is recomputed along with
            // the title and listener.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return (dirtyFlags != 0L)
        }
    }

    override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        var isVisible = false
        // Only variable id 20 is accepted; any other id leaves the state untouched and returns
        // false.
        if (20 == variableId) {
            setTemplate(value as ContactOptionsFragment?)
            isVisible = true
        }
        return isVisible
    }

    override fun setTemplate(template: ContactOptionsFragment?) {
        currentTemplate = template
        synchronized(this) {
            this.dirtyFlags = this.dirtyFlags or 0x1
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        // Reads and clears the flags in one locked step, so bits set after this point stay pending
        // for the next pass.
        val flags = synchronized(this@ContactOptionsBinding) {
            val pending = this@ContactOptionsBinding.dirtyFlags
            this@ContactOptionsBinding.dirtyFlags = 0L
            pending
        }
        val aVal = currentTemplate
        val changedFlags = flags and 0x3
        var am = false

        // Visibility stays false when there is no template or its context is null; e.g. flags 0x1
        // after setTemplate recompute only this value, while flags 0x2 also rebind the title and
        // listener.
        if (changedFlags != 0L && aVal != null) {
            val instance = aVal.context
            if (instance != null) {
                val application = instance.applicationContext as MainApplication
                am = application.shouldShowContactOptions()
            }
        }

        if ((flags and 0x2) != 0L) {
            val text = titleText.resources.getString(R.string.contact_options_title)
            TextViewBindingAdapter.setText(titleText, text)
            contactOptions.setOnClickListener(clickListener)
        }

        if (changedFlags != 0L) {
            bindVisibility(contactOptions, am)
        }
    }

    /**
     * sourceId is not read; the presenter is bound with the fragment's public settings before the
     * activity starts, and a null template makes the click do nothing.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val `currentTemplate`: ContactOptionsFragment? = currentTemplate
        if (`currentTemplate` != null) {
            `currentTemplate`.presenter.value.bind(
                `currentTemplate`.publicSettings.value,
                `currentTemplate`.getPublicAdminView()
            )
            val intent = Intent(`currentTemplate`.context, ContactActivity::class.java)
            intent.putExtra("IS_PUBLIC_SCREEN", true)
            `currentTemplate`.startActivity(intent)
        }
    }

    override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int
    ): Boolean {
        // No observable fields are tracked, so a field change never marks this binding dirty.
        return false
    }

    init {
        titleView.setTag(null)
        contactOptions = boundViews[2] as LinearLayout
        contactOptions.setTag(null)
        rootLayout.setTag(null)
        view.setTag(R.id.dataBinding, this)
        // Source id 1 reaches onCallbackClick, which ignores it. The listener is created before
        // requestRebind so executeBindings can attach it.
        clickListener = ClickCallback(
            this, 1
        )
        synchronized(this@ContactOptionsBinding) {
            this@ContactOptionsBinding.dirtyFlags = 0x2L
        }
        requestRebind()
    }
}
