/*
 * Binds a fragment layout with a title, header image, PIN field and confirm and help buttons to
 * one AttributesFragment variable, and routes three clickable views back to it. Setting the
 * variable or invalidating sets bits in dirtyFlags and requests a rebind. executeBindings then
 * takes and clears those bits under the lock, reads the fragment's uiState and pushes text,
 * colour, visibility, image and hint values into the views. Click listeners are attached only on a
 * full pass (bit 2), and each passes its id to onCallbackClick, which opens a title callback,
 * starts an activity, or runs a biometric prompt or PIN message.
 */
package app

import o.bindImage
import o.bindVisibility
import o.ClickCallback as ClickCallbackListener
import support.AppData as App
import support.AppServices
import support.CodeInputView
import support.SecurityConfig
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.databinding.adapters.TextViewBindingAdapter
import com.google.android.material.textfield.TextInputLayout
import android.widget.Button
import android.widget.ImageView
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import hr.telleza.android.jimba.mUCI.sk.R
import java.util.concurrent.Executor
import javax.crypto.Cipher

/**
 * Slots 7 to 10 of objects come from the ids registered in sViewsWithIds; the lower slots are
 * views whose layout tags init clears, and the base class receives all 11.
 */
class FragmentAttributesBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    objects: Array<Any?>
) :
    FragmentAttributesBinding(
        bindingComponent,
        view,
        objects[3] as AppTextView?,
        objects[6] as Button?,
        objects[9] as LinearLayout?,
        objects[5] as AppTextView?,
        objects[10] as CodeInputView?,
        objects[1] as ImageView?,
        objects[8] as LinearLayout?,
        objects[0] as LinearLayout?,
        objects[4] as TextInputLayout?,
        objects[7] as RelativeLayout?,
        objects[2] as AppTextView?
    ), ClickCallbackListener.Listener {
    /**
     * Bit 1 means the attributes variable changed and bit 2 means a full rebind that also attaches
     * listeners; bits 4 and 8 are only set on a local copy inside executeBindings to choose the
     * title colour source. The initial -1 has every bit set until init stores 2.
     */
    private var dirtyFlags: Long = -1
    /**
     * The numbers given to each ClickCallbackListener in init (1, 2, 3) are the sourceId values
     * onCallbackClick branches on.
     */
    private val listener3: View.OnClickListener
    private val listener2: View.OnClickListener
    private val listener1: View.OnClickListener

    /**
     * mapBindings finds the 11 views of this layout under the root view.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent,
        view,
        mapBindings(bindingComponent, view, 11, null, sViewsWithIds)
    )

    init {
        titleView.setTag(null)
        confirmButton.setTag(null)
        helpButton.setTag(null)
        headerImage.setTag(null)
        contentLayout.setTag(null)
        pinInputLayout.setTag(null)
        descriptionView.setTag(null)
        // Storing the binding under R.id.dataBinding lets it be looked up from the root view
        // later.
        view.setTag(R.id.dataBinding, this)
        // listeners
        listener3 = ClickCallbackListener(
            this,
            3
        )
        listener2 = ClickCallbackListener(
            this,
            2
        )
        listener1 = ClickCallbackListener(
            this,
            1
        )
        // 2 and 3 is non-zero, so the first executeBindings both attaches the listeners and fills
        // every view value.
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 2L
        }
        requestRebind()
    }

    /**
     * Any non-zero flag counts as pending, including the initial -1.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    /**
     * Id 20 is the only variable this binding accepts; any other id returns false and leaves the
     * binding unchanged.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        if (20 == variableId) {
            setAttributes(variable as AttributesFragment?)
            return true
        }
        return false
    }

    /**
     * The field is written before bit 1 is set, so the rebind it requests reads the new fragment.
     */
    override fun setAttributes(attributes: AttributesFragment?) {
        this.attributes = attributes
        synchronized(this) {
            dirtyFlags = dirtyFlags or 1L
        }
        notifyPropertyChanged(20)
        super.requestRebind()
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        // Copying and clearing under the lock means a change made while binding runs sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags
            this.dirtyFlags = 0L
        }
        val attributes: AttributesFragment? = this.attributes
        // Mask 3 covers bit 1 and bit 2, since either one requires the view values to be
        // recomputed.
        val dirtyFlagsFor3And13 = dirtyFlags and 3L
        var description: String?
        var hint: String?
        var buttonText: String?
        var textColor: String?
        var helperText: String?
        var hasTitle: Boolean
        var image: ImageModel?
        var titleText: String?
        var hasText: Boolean
        if (dirtyFlagsFor3And13 != 0L) {
            val uiState: UiViewModel? = attributes?.uiState
            val headerInfo: HeaderInfo?
            val titleInfo: UiTitleViewModel?
            if (uiState != null) {
                titleInfo = uiState.titleInfo
                image = uiState.image
                headerInfo = uiState.headerInfo
            } else {
                headerInfo = null
                titleInfo = null
                image = null
            }
            if (titleInfo != null) {
                titleText = titleInfo.text
                textColor = titleInfo.textColor
            } else {
                textColor = null
                titleText = null
            }
            hasTitle = titleInfo != null
            if (headerInfo != null) {
                helperText = headerInfo.helperText
                hint = headerInfo.hint
                buttonText = headerInfo.buttonText
                description = headerInfo.description
            } else {
                description = null
                hint = null
                buttonText = null
                helperText = null
            }
            // Example: textColor "#FF0000" sets bit 8 and the colour is parsed; a null textColor
            // sets bit 4 and the title falls back to R.color.review_title.
            hasText = textColor != null
            if (dirtyFlagsFor3And13 != 0L) {
                if (hasText) {
                    dirtyFlags = dirtyFlags or 8L
                } else {
                    dirtyFlags = dirtyFlags or 4L
                }
            }
        } else {
            description = null
            hint = null
            buttonText = null
            textColor = null
            helperText = null
            hasTitle = false
            image = null
            titleText = null
            hasText = false
        }
        // parseColor only runs when bit 8 is set, so a null textColor never reaches it; a non-null
        // string Color.parseColor cannot read throws IllegalArgumentException here.
        val parsedColor = if ((dirtyFlags and 8L) != 0L) Color.parseColor(textColor) else 0
        val dirtyFlagsBound = 3L and dirtyFlags
        // The 0 branch is only taken when no value pass runs, and then titleColor is not applied.
        val titleColor = if (dirtyFlagsBound != 0L) {
            if (!hasText) titleView.context.getColor(R.color.review_title) else parsedColor
        } else {
            0
        }
        // Listeners are attached only when bit 2 is set (init or invalidateAll), not on every
        // change of attributes.
        if ((dirtyFlags and 2L) != 0L) {
            titleView.setOnClickListener(listener1)
            confirmButton.setOnClickListener(listener3)
            helpButton.setOnClickListener(listener2)
        }
        if (dirtyFlagsBound != 0L) {
            TextViewBindingAdapter.setText(titleView, titleText)
            titleView.setTextColor(titleColor)
            bindVisibility(titleView, hasTitle)
            TextViewBindingAdapter.setText(confirmButton, buttonText)
            bindImage(headerImage, image, null, null, null)
            pinInputLayout.setHint(hint)
            pinInputLayout.setHelperText(helperText)
            TextViewBindingAdapter.setText(descriptionView, description)
        }
    }

    /**
     * The clicked view argument is not used; each branch reads the current attributes and does
     * nothing if it is null.
     */
    override fun onCallbackClick(sourceId: Int, callbackArg_0: View?) {
        when (sourceId) {
            1 -> {
                val attributes: AttributesFragment? = this.attributes
                if (attributes != null) {
                    // The title callback fires only when titleInfo exists and callbackTarget
                    // implements CallbackVersion; otherwise the click is ignored.
                    val titleInfo: UiTitleViewModel? = attributes.uiState.titleInfo
                    if (titleInfo != null) {
                        val callback: CallbackVersion? = attributes.callbackTarget as? CallbackVersion
                        callback?.onTitleClick(titleInfo)
                    }
                }
            }
            2 -> {
                val attributes: AttributesFragment? = this.attributes
                if (attributes != null) {
                    // The intent is built from the fragment's context but started through
                    // callbackTarget.
                    val intent = Intent(attributes.context, DummyBase::class.java)
                    attributes.callbackTarget.startActivity(intent)
                }
            }
            3 -> {
                val attributes: AttributesFragment? = this.attributes
                if (attributes != null) {
                    // With useBiometric the method returns after starting the prompt, so the PIN
                    // message below is only shown on the non-biometric path.
                    if (attributes.useBiometric) {
                        val context: Context = attributes.requireContext()
                        val app = context.applicationContext as App
                        // The call receives the app and the current user id, and its result is
                        // cast to Boolean and then negated into newKey.
                        val keyRegistered = App.dispatchCall(
                            arrayOf<Any?>(app, app.userId()),
                            -1819678257,
                            1819678268,
                            System.identityHashCode(app)
                        ) as Boolean
                        val helper: BiometricHelper = attributes.biometricHelper.value
                        val promptHost = attributes as Fragment
                        val executor: Executor = ContextCompat.getMainExecutor(attributes.requireContext())
                        val cipherProvider: AppServices.CryptoStore = app.services().cryptoStore()
                        val cipherContext: Context = attributes.requireContext()
                        val keyAlias: String = attributes.biometricHelper.value.keyAlias(app.userId())
                        val hardwareBacked: Boolean = SecurityConfig.useStrongBox
                        // a missing key has to be created before the prompt is shown
                        val newKey = !keyRegistered
                        // The cipher uses the same key alias the helper derives for this user, and
                        // hardwareBacked comes from SecurityConfig.useStrongBox.
                        val cipher: Cipher = cipherProvider.getCipher(cipherContext, keyAlias, newKey, hardwareBacked)
                        // Both callbacks forward to the fragment, so the result of the prompt is
                        // handled there and not in this binding.
                        val onError: (Int, CharSequence) -> Unit = { errorCode, errString ->
                            attributes.onBiometricError(errorCode, errString)
                        }
                        val onSuccess: (Cipher) -> Unit = { authorizedCipher ->
                            attributes.onBiometricSuccess(authorizedCipher)
                        }
                        val title: String = attributes.getString(R.string.review_biometric_title)
                        BiometricHelper.authenticate(
                            helper,
                            promptHost,
                            executor,
                            cipher,
                            newKey,
                            onError,
                            onSuccess,
                            title
                        )
                        return
                    }
                    // Reads the text typed into inputPin through the fragment's own binding and
                    // passes it to showMessage.
                    val binding: ViewDataBinding = attributes.binding
                    attributes.showMessage((binding as FragmentAttributesBinding).inputPin.text.toString())
                }
            }
        }
    }

    /**
     * No observable fields are tracked, so field changes never mark this binding dirty.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps view ids with no binding tag to slots 7 to 10 of the objects array built by
         * mapBindings.
         */
        private val sViewsWithIds: SparseIntArray = SparseIntArray()

        init {
            sViewsWithIds.put(R.id.toolbar, 7)
            sViewsWithIds.put(R.id.reviewLabelsContainer, 8)
            sViewsWithIds.put(R.id.enterPinContainer, 9)
            sViewsWithIds.put(R.id.inputPin, 10)
        }
    }
}
