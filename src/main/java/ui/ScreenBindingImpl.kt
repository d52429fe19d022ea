/*
 * Binds a scan activity's text data to a PIN-entry screen and handles its three click targets.
 * Setting the activity raises a dirty bit and requests a rebind. executeBindings later takes and
 * clears the flags under the lock, then pushes texts, hints and visibility into the views. Click
 * ids come back through onCallbackClick, which dismisses, shows the street item, or checks the
 * code and PIN fields and hands them to the activity's validator. currentActivity is the state
 * both paths read.
 */
package ui

import app.TextViewBindings
import core.SessionData
import o.ClickCallback
import o.CzechiaVariabilniSymbolParserResult1
import o.OcrLineScanActivity as ScanViewModel
import o.bindText
import o.bindVisibility
import o.text
import model.ActionActivateCard as ItemData
import model.ActionReference as TextItem
import model.TextContent as StyledText
import support.NavigationHandler as ConfigChangeListener
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.content.Context
import android.view.View
import android.widget.ScrollView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R

class ScreenBindingImpl : Screen, ClickCallback.Listener {
    // Bit 1: activity changed, bit 2: full rebind (listeners) pending
    private var mAllFlags: Long = -1L
    /**
     * Each ClickCallback carries the id that onCallbackClick switches on: 3 goes on textView1, 1
     * on button1 and 2 on textView4. They are attached only during a full rebind.
     */
    private val listener3: View.OnClickListener
    private val listener1: View.OnClickListener
    private val listener2: View.OnClickListener
    private val scrollView: ScrollView

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View
    )
        : this(
        bindingComponent, root,
        ViewDataBinding.mapBindings(
            bindingComponent, root, 10,
            null, null
        )
    )

    /**
     * Each cast assumes this layout's view at that index of the mapped array. Index 0 is the root
     * ScrollView, and the other nine go to Screen in the fixed order shown.
     */
    private constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
        bindings: Array<Any?>
    )
        : super(
        bindingComponent, root, bindings[9] as Button, bindings[2] as Button, bindings[6] as CzechiaVariabilniSymbolParserResult1,
        bindings[8] as CzechiaVariabilniSymbolParserResult1, bindings[7] as CzechiaVariabilniSymbolParserResult1, bindings[5] as TextView,
        bindings[3] as TextView, bindings[4] as TextView, bindings[1] as TextView
    ) {
        // Views lose their layout tags, and the root instead carries this binding under
        // R.id.dataBinding.
        this.textView1.setTag(null)
        this.button1.setTag(null)
        this.inputLayout1.setTag(null)
        this.inputLayout2.setTag(null)
        this.inputLayout3.setTag(null)
        this.scrollView = bindings[0] as ScrollView
        this.scrollView.setTag(null)
        this.textView2.setTag(null)
        this.textView3.setTag(null)
        this.textView4.setTag(null)
        this.textView5.setTag(null)
        root.setTag(R.id.dataBinding, this)
        this.listener3 = ClickCallback(this, 3)
        this.listener1 = ClickCallback(this, 1)
        this.listener2 = ClickCallback(this, 2)
        // Flag 2 requests a first full binding, including listeners. It is set under the same lock
        // executeBindings uses to read it.
        synchronized(this) {
            this.mAllFlags = 2L
        }
        requestRebind()
    }

    /**
     * Replaces any pending bits with the full-rebind bit. Because executeBindings masks with 3,
     * bit 2 alone still rebinds every text as well as the listeners.
     */
    override fun invalidateAll() {
        synchronized(this) {
            this.mAllFlags = 2L
        }
        requestRebind()
    }

    /**
     * Returns true while any flag bit is set, from construction or setActivity until
     * executeBindings clears the flags.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mAllFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Only variable id 20 is accepted; any other id returns false and changes nothing. A value
     * that is not a ScanViewModel makes the cast throw.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        // 20 is the id of the activity variable
        if (20 == variableId) {
            setActivity(variable as ScanViewModel?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    /**
     * The activity is stored before bit 1 is raised, so the next executeBindings reads the new
     * one. Bit 2 is left as it was, so listeners are not reattached.
     */
    override fun setActivity(activity: ScanViewModel?) {
        this.currentActivity = activity
        synchronized(this) {
            mAllFlags = mAllFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags = 0L
        // Flags are copied and cleared together. A setActivity that arrives during binding sets a
        // fresh bit, which causes another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mAllFlags
            mAllFlags = 0L
        }
        val activity = this.currentActivity
        // Any set bit rebinds the data views. Flags 2 after construction give 2 and 3 = 2, and
        // flags 1 after setActivity give 1; both are non-zero.
        val localMAllFlags = dirtyFlags and 3L
        var labelVisible = false
        var hintItemText: String? = null
        var validatorItem: StyledText? = null
        var labelItemText: String? = null
        var valueItem: StyledText? = null
        var hintText: String? = null
        var errorText: String? = null
        var labelText: String? = null
        var valueErrorText: String? = null
        if (localMAllFlags != 0L) {
            // With no activity or no data, every value stays null, so texts and hints are cleared
            // and inputLayout1 is hidden.
            var itemData: ItemData? = null
            if (activity != null) {
                itemData = activity.data
            }
            var labelItem: TextItem? = null
            var hintItem: TextItem? = null
            if (itemData != null) {
                labelItem = itemData.street
                valueItem = itemData.cardDescription
                hintItem = itemData.successAction
                hintText = itemData.screenTitle
                errorText = itemData.hintInputConfirmPIN
                labelText = itemData.optionalValue
                valueErrorText = itemData.hintInputPIN
                validatorItem = itemData.cardNumberValid
            }
            labelItemText = if (labelItem != null) labelItem.text else null
            if (hintItem != null) {
                hintItemText = hintItem.text
            }
            // The code field is shown only when optionalValue exists, the same condition
            // onCallbackClick uses before checking it.
            if (labelText != null) {
                labelVisible = true
            }
        }
        // Listeners are set only on a full rebind; an activity change alone leaves them in place.
        if ((dirtyFlags and 2L) != 0L) {
            this.textView1.setOnClickListener(this.listener3)
            this.button1.setOnClickListener(this.listener1)
            this.textView4.setOnClickListener(this.listener2)
        }
        if (localMAllFlags != 0L) {
            TextViewBindings.bindText(this.textView1, hintItemText)
            this.inputLayout1.setHint(labelText)
            bindVisibility(this.inputLayout1, labelVisible)
            this.inputLayout2.setHint(errorText)
            this.inputLayout3.setHint(valueErrorText)
            bindText(this.textView2, validatorItem)
            bindText(this.textView3, valueItem)
            TextViewBindings.bindText(this.textView4, labelItemText)
            TextViewBindings.bindText(this.textView5, hintText)
            // Content descriptions copy the hints only when the build SDK level is 4 or higher.
            if (ViewDataBinding.getBuildSdkInt() >= 4) {
                this.inputLayout1.setContentDescription(labelText)
                this.inputLayout2.setContentDescription(errorText)
                this.inputLayout3.setContentDescription(valueErrorText)
            }
        }
    }

    /**
     * No observable fields are tracked, so a field change never triggers a rebind.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Dispatches on the id stored in each ClickCallback: 1 dismisses, 2 shows the street item, and
     * 3 checks the fields and submits. Nothing happens while no activity is set.
     */
    override fun onCallbackClick(localFieldId: Int, callbackView: View?) {
        var valid = true
        if (localFieldId != 1) {
            if (localFieldId != 2) {
                if (localFieldId == 3) {
                    val activity = this.currentActivity
                    if (activity != null) {
                        // The optional three-character code field
                        if (activity.data.optionalValue != null) {
                            val text = (activity.binding as Screen).inputLayout1.text
                            // Blank input gives optionalValue1, any length other than 3 gives
                            // optionalValue2, and exactly 3 characters clears the error. Example:
                            // "12" shows optionalValue2.
                            val codeError: String? = if (!text.isNullOrBlank()) {
                                if (text.length != 3) {
                                    activity.data.optionalValue2
                                } else {
                                    null
                                }
                            } else {
                                activity.data.optionalValue1
                            }
                            // A code error only clears valid. The PIN checks below still run, so
                            // every field shows its error at once.
                            if (codeError != null) {
                                valid = false
                            }
                            (activity.binding as Screen).inputLayout1.setError(codeError)
                        }
                        val pinText = (activity.binding as Screen).inputLayout3.text
                        // The PIN follows the same rule with a length of 4: blank gives the
                        // mandatory error, and "123" gives the invalid one.
                        val pinError: String? = if (!pinText.isNullOrBlank()) {
                            if (pinText.length != 4) {
                                activity.data.errorInputPINInvalid
                            } else {
                                null
                            }
                        } else {
                            activity.data.errorInputPINMandatory
                        }
                        (activity.binding as Screen).inputLayout3.setError(pinError)
                        // The validateField results for the PIN and confirmation fields are
                        // combined with the code check. All three must pass before the two entries
                        // are compared.
                        val pinValid = ScanViewModel.validateField(
                            (activity.binding as Screen).inputLayout3,
                            activity.data.errorInputPINMandatory,
                            activity.data.errorInputPINInvalid
                        )
                        val confirmValid = ScanViewModel.validateField(
                            (activity.binding as Screen).inputLayout2,
                            activity.data.errorInputConfirmPINMandatory,
                            activity.data.errorInputConfirmPINInvalid
                        )
                        if (valid && pinValid && confirmValid) {
                            val pinValue = (activity.binding as Screen).inputLayout3.text
                            // Strings are compared by value. A mismatch marks both fields with
                            // errorPINNotSame and submits nothing.
                            if (pinValue != (activity.binding as Screen).inputLayout2.text) {
                                (activity.binding as Screen).inputLayout3.setError(
                                    activity.data.errorPINNotSame
                                )
                                (activity.binding as Screen).inputLayout2.setError(
                                    activity.data.errorPINNotSame
                                )
                            } else {
                                // If the hosting activity is not a ConfigChangeListener, the click
                                // ends without submitting.
                                val changeListener = activity.activity as? ConfigChangeListener
                                if (changeListener != null) {
                                    val pin = (activity.binding as Screen).inputLayout3.text
                                    if (pin != null) {
                                        var code: String? = null
                                        // The code is sent only when the code field was shown;
                                        // otherwise process receives null.
                                        if (activity.data.optionalValue != null) {
                                            code = (activity.binding as Screen).inputLayout1.text
                                        }
                                        val viewModel = activity.validator
                                        val itemData = activity.data
                                        // The listener must also be a Context, and its application
                                        // the session (core.SessionData), or these casts throw.
                                        val application = (changeListener as Context).applicationContext
                                        viewModel.process(
                                            pin,
                                            code,
                                            itemData,
                                            application as SessionData,
                                            changeListener,
                                            ReadCallback(activity)
                                        )
                                    }
                                }
                            }
                        }
                        // Id 3 returns here whenever an activity exists, whether or not anything
                        // was submitted.
                        return
                    }
                }
            } else {
                val activity = this.currentActivity
                if (activity != null) {
                    val itemData = activity.data
                    // When data exists, the activity is given the street item, the same item whose
                    // text textView4 shows.
                    if (itemData != null) {
                        activity.showLifecycle(itemData.street)
                        return
                    }
                }
            }
        } else {
            // Id 1, from button1, dismisses the activity when one is set.
            val activity = this.currentActivity
            if (activity != null) {
                activity.dismiss()
            }
        }
    }
}
