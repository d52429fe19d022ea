/*
 * Data-binding class that fills a square promo banner layout from the PromoBannerSquare model held
 * by its presenter. It casts eleven views out of the mapped bindings array and tags the root with
 * itself. It also keeps a dirtyFlags bit mask guarded by synchronized(this): setVariable and
 * invalidateAll set bits and request a rebind, and executeBindings takes and clears the mask, then
 * copies the model's images and texts into the views. Clicks on the card reach onCallbackClick
 * through a ClickCallback, which passes the model's action to the presenter's action handler.
 */
package o

import app.ImageModel
import app.TextModel
import response.PromoBannerSquare
import androidx.databinding.adapters.TextViewBindingAdapter
import support.PromoBannerSquareBinding
import androidx.cardview.widget.CardView
import android.widget.LinearLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.view.View
import android.widget.Space

import hr.telleza.android.ae.core.elements.AEAbstractPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEPromoBannerSquarePresenter

public class PromoBannerSquareBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : PromoBannerSquareBinding(bindingComponent, root,
    bindings[8] as ImageView,
    bindings[5] as ImageView,
    bindings[9] as Space,
    bindings[6] as Space,
    bindings[10] as TextView,
    bindings[7] as TextView,
    bindings[4] as TextView,
    bindings[3] as TextView
), ClickCallback.Listener
{
    // Bit 0: presenter changed, bit 1: full rebind requested.
    private var dirtyFlags: Long = -1L

    // Slots 0 to 2 of the bindings array are kept in these private fields, while slots 3 to 10 go
    // to the superclass constructor.
    private val container: LinearLayout

    private val backgroundImageView: ImageView

    private val cardLayout: CardView

    // Created once in init with source id 1, and attached to the card only when executeBindings
    // sees bit 1.
    private val clickCallback: View.OnClickListener

    // mapBindings scans root for 11 views; indices 0 to 10 of the array it returns are what the
    // private constructor and init cast.
    public constructor(bindingComponent: DataBindingComponent?, root: View) :
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, null))

    init {
        imageView.tag = null
        secondaryImageView.tag = null
        container = bindings[0] as LinearLayout
        container.tag = null
        backgroundImageView = bindings[1] as ImageView
        backgroundImageView.tag = null
        cardLayout = bindings[2] as CardView
        cardLayout.tag = null
        imageSpace.tag = null
        secondaryImageSpace.tag = null
        subtitleView.tag = null
        labelView.tag = null
        descriptionView.tag = null
        titleView.tag = null
        // Registers this binding on the root view under R.id.dataBinding.
        root.setTag(R.id.dataBinding, this)
        clickCallback = ClickCallback(this, 1)
        synchronized(this) {
            // Replaces the initial -1 with bit 1 only, so the first executeBindings runs both the
            // model section and the click-listener setup.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun invalidateAll() {
        synchronized(this) {
            // Overwrites any pending bits with 2; bit 1 alone already passes both the mask-3 and
            // mask-2 checks in executeBindings.
            dirtyFlags = 2L
        }
        requestRebind()
    }

    public override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            // Any nonzero mask counts as pending; the mask returns to zero only when
            // executeBindings takes it.
            if (dirtyFlags == 0L) {
                return false
            }
        }
        return true
    }

    public override fun setVariable(
        variableId: Int,
        value: Any?
    ): Boolean {
        // Only variable id 20, the presenter, is handled; any other id returns false.
        return if (20 == variableId) {
            this.presenter = value as AEPromoBannerSquarePresenter?
            synchronized(this) {
                // ORs in bit 0 so that a pending full rebind (bit 1) is kept.
                dirtyFlags = dirtyFlags or 1L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
            true
        } else {
            false
        }
    }

    public override fun executeBindings() {
        // Reads and clears the mask in one locked step, so bits set while the views are being
        // updated stay set for a later pass.
        val flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val presenter: AEAbstractPresenter<*>? = this.presenter
        // Masking with 3 lets either a presenter change or a full rebind refresh the model-driven
        // views; e.g. flags 1 and 2 both give a nonzero result.
        val presenterFlags = flags and 3L
        var hasImage = false
        var hasLabel = false
        var hasTitle = false
        var hasSecondaryImage = false
        var hasSubtitle = false
        var hasDescription = false
        var label: TextModel? = null
        var title: TextModel? = null
        var backgroundImage: ImageModel? = null
        var secondaryImage: ImageModel? = null
        var image: ImageModel? = null
        var subtitle: TextModel? = null
        var description: TextModel? = null
        if (presenterFlags != 0L) {
            // A null presenter or model leaves every value null and every presence flag false, so
            // all views receive null content.
            val model = presenter?.model as PromoBannerSquare?
            if (model != null) {
                title = model.title
                backgroundImage = model.backgroundImage
                secondaryImage = model.secondaryImage
                image = model.image
                subtitle = model.subtitle
                description = model.description
                label = model.label
            }
            hasTitle = title != null
            hasSecondaryImage = secondaryImage != null
            hasImage = image != null
            hasSubtitle = subtitle != null
            hasDescription = description != null
            hasLabel = label != null
        }
        // Each spacer takes its image's presence flag, so the spacing follows whether that image
        // exists; the background image gets no visibility binding.
        if (presenterFlags != 0L) {
            bindVisibility(imageView, hasImage)
            bindImage(imageView, image, null, null, null)
            bindVisibility(secondaryImageView, hasSecondaryImage)
            bindImage(secondaryImageView, secondaryImage, null, null, null)
            bindImage(backgroundImageView, backgroundImage, null, null, null)
            bindVisibility(imageSpace, hasImage)
            bindVisibility(secondaryImageSpace, hasSecondaryImage)
            TextViewBindingAdapter.setText(subtitleView, subtitle?.text)
            bindVisibility(subtitleView, hasSubtitle)
            TextViewBindingAdapter.setText(labelView, label?.text)
            bindVisibility(labelView, hasLabel)
            TextViewBindingAdapter.setText(descriptionView, description?.text)
            bindVisibility(descriptionView, hasDescription)
            TextViewBindingAdapter.setText(titleView, title?.text)
            bindVisibility(titleView, hasTitle)
        }
        // Only a full rebind attaches the click listener; a presenter change alone leaves it
        // untouched.
        if ((flags and 2L) != 0L) {
            cardLayout.setOnClickListener(clickCallback)
        }
    }

    // sourceId is not checked because this binding creates a single callback; the presenter and
    // action are read at click time, so the current model's action is used.
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        val presenter: AEAbstractPresenter<*>? = this.presenter
        if (presenter != null) {
            val action = (presenter.model as PromoBannerSquare?)?.action
            if (action != null) {
                // Nothing happens when the presenter, the model or the action is null.
                presenter.actionHandler.handleAction(action)
            }
        }
    }

    public override fun onFieldChange(
        localFieldId: Int,
        value: Any?,
        fieldId: Int
    ): Boolean {
        // Returning false means field changes never mark this binding dirty.
        return false
    }
}
