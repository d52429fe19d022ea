/*
 * Data binding for a digital wallet card: it maps seven layout views, watches the presenter's
 * state holder as an observable int, and turns dirty bits into visibility, clickability and text
 * updates. Setting the presenter (variable 20) or a change in the observed state sets a bit and
 * requests a rebind. executeBindings then snapshots and clears the bits under the lock and applies
 * only what they cover. Both click listeners route through onCallbackClick by id to presenter
 * actions.
 */
package app

import o.ClickCallback
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import support.DigitalWalletBinding
import androidx.cardview.widget.CardView
import android.widget.FrameLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ObservableInt as WalletState
import android.view.View
import android.widget.ProgressBar
import hr.telleza.android.jimba.mUCI.sk.R
import hr.telleza.android.muci.ui.adaptive.elements.AEDigitalWalletGPayPresenter

/**
 * The bindings indices follow mapBindings order, and the super constructor receives them in its
 * own parameter order rather than index order.
 */
class DigitalWalletGPayBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>,
) : DigitalWalletBinding(
    bindingComponent,
    root,
    bindings[2] as FrameLayout?,
    bindings[0] as CardView?,
    bindings[3] as FrameLayout?,
    bindings[5] as FrameLayout?,
    bindings[1] as ProgressBar?,
    bindings[6] as AppTextView?,
    bindings[4] as AppTextView?,
), ClickCallback.Listener {

    private val firstClickListener: View.OnClickListener
    private val secondClickListener: View.OnClickListener

    // Bit 0: wallet state changed, bit 1: presenter set, bit 2: full rebind.
    private var dirtyFlags: Long = -1L

    constructor(
        bindingComponent: DataBindingComponent?,
        root: View,
    ) : this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, null))

    init {
        actionButton.setTag(null)
        cardContainer.setTag(null)
        readyIcon.setTag(null)
        readyFrame.setTag(null)
        progressBar.setTag(null)
        activeLabel.setTag(null)
        cardLabel.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Id 2 goes on the action button and id 1 on the card container; onCallbackClick maps them
        // back to presenter calls.
        firstClickListener = ClickCallback(this, 2)
        secondClickListener = ClickCallback(this, 1)
        synchronized(this) {
            // Starting with only the full-rebind bit makes the first executeBindings attach the
            // listeners and compute every value.
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 4L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean = synchronized(this) {
        dirtyFlags != 0L
    }

    override fun setVariable(variableId: Int, value: Any?): Boolean {
        var handled = false
        if (20 == variableId) {
            handled = true
            presenter = value as AEDigitalWalletGPayPresenter?
            synchronized(this) {
                // Bit 2 marks the presenter change, which also makes the card text and description
                // refresh.
                dirtyFlags = dirtyFlags or 2L
            }
            notifyPropertyChanged(20)
            super.requestRebind()
        }
        return handled
    }

    /**
     * Local field 0 is the state holder that executeBindings registers through updateRegistration;
     * any other field is ignored.
     */
    override fun onFieldChange(localFieldId: Int, value: Any?, fieldId: Int): Boolean = when (localFieldId) {
        0 -> {
            value as WalletState?
            markDirtyBit(fieldId)
        }
        else -> false
    }

    private fun markDirtyBit(fieldId: Int): Boolean = when (fieldId) {
        // Only a notification with field id 0 sets the state bit.
        0 -> {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
            }
            true
        }
        else -> false
    }

    override fun executeBindings() {
        var dirty = 0L
        // Reading and resetting under the lock means changes that arrive during binding set fresh
        // bits for the next pass.
        synchronized(this) {
            dirty = dirtyFlags
            dirtyFlags = 0L
        }
        val presenter = presenter
        val stateDirty = dirty and 7L
        var cardLabelText: UiText? = null
        var isPending = false
        var description: String? = null
        var isInProgress = false
        var isReady = false
        var supported = false
        if (stateDirty != 0L) {
            var state: WalletState? = null
            if (presenter != null) {
                supported = presenter.isReady
                state = presenter.stateHolder
            }
            // Re-registers field 0 on the current state holder, so a new presenter's holder
            // becomes the one observed; a null holder removes the observation.
            updateRegistration(0, state)
            if (stateDirty != 0L) {
                dirty = dirty or if (supported) 16L else 8L
            }
            // A missing presenter or holder reads as status 0, which hides the progress bar and
            // the action button and leaves the card unclickable.
            val status = state?.get() ?: 0
            isInProgress = status == 3
            isPending = status == 2
            isReady = status == 1
            if ((dirty and 7L) != 0L) {
                dirty = dirty or if (isReady) 0x40L else 0x20L
            }
            if ((dirty and 6L) != 0L) {
                val cardInfo = presenter?.cardInfo
                if (cardInfo != null) {
                    description = cardInfo.description
                    cardLabelText = cardInfo.label
                }
            }
        }
        val flagsDirty = dirty and 7L
        var showActive = false
        if (flagsDirty != 0L) {
            // Active only when the presenter reports ready and the status is 1.
            showActive = if (supported) isReady else false
            if (flagsDirty != 0L) {
                dirty = dirty or if (showActive) 0x100L else 0x80L
            }
        }
        var tokenized = false
        var showReady = false
        // Ready content needs status 1 and a value that is not tokenized. With supported false,
        // status 1 and tokenized false, the icon, the frame and the card label show and the active
        // label stays hidden.
        if ((dirty and 0x40L) != 0L) {
            if (presenter != null) {
                tokenized = presenter.isTokenized.value as Boolean
            }
            showReady = !tokenized
        }
        val bindingsDirty = dirty and 7L
        if (bindingsDirty == 0L || !isReady) {
            showReady = false
        }
        val activeTokenized = if ((dirty and 0x100L) != 0L && presenter != null) {
            presenter.isTokenized.value as Boolean
        } else {
            tokenized
        }
        // With supported true, status 1 and tokenized true, the active label shows while the ready
        // icon, frame and card label stay hidden.
        val showActiveLabel = if (bindingsDirty != 0L && showActive) activeTokenized else false
        // The action button listener is set only on a full rebind, while the card listener is
        // reapplied on every pass that has dirty bits.
        if ((dirty and 4L) != 0L) {
            actionButton.setOnClickListener(firstClickListener)
        }
        if (bindingsDirty != 0L) {
            bindVisibility(actionButton, isPending)
            cardContainer.setFocusable(isReady)
            cardContainer.setOnClickListener(secondClickListener)
            cardContainer.setClickable(isReady)
            bindVisibility(readyIcon, showReady)
            bindVisibility(readyFrame, showReady)
            bindVisibility(progressBar, isInProgress)
            bindVisibility(activeLabel, showActiveLabel)
            bindVisibility(cardLabel, showReady)
        }
        // Text and description follow presenter changes and full rebinds, not state-only changes.
        if ((dirty and 6L) != 0L) {
            cardContainer.contentDescription = description
            TextViewBindingAdapter.setText(cardLabel, cardLabelText)
        }
    }

    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        when (sourceId) {
            1 -> presenter?.openTokenInWallet()
            2 -> presenter?.addToWallet()
        }
    }
}
