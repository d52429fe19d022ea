/*
 * Binds an ActionsCardComponent to a card layout. executeBindings copies the model's texts,
 * images, background color and text pair into the views, and shows or hides each view by whether
 * its value is present. Changes are tracked as bits in mDirtyFlags: setVariable marks 0x1 for a
 * new card, invalidateAll sets 0x2 for a full rebind, and executeBindings takes and clears them
 * under a lock before reading mCard. Clicks on the card and on the action icon come back through
 * onCallbackClick, which passes the model's cardAction or iconAction to the card's actionHandler,
 * with card clicks throttled.
 */
package app

import o.MarkupSource
import o.ClickCallback
import o.bindText
import o.bindImage
import o.bindVisibility
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.Barrier
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import android.graphics.Color
import android.util.SparseIntArray
import android.view.View
import android.widget.LinearLayout
import android.widget.Space
import hr.telleza.android.jimba.mUCI.sk.R

class ActionsCardBinding private constructor(
    dataBindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActionsCardBindingBase(
    dataBindingComponent, root,
    bindings[15] as Button?,
    bindings[16] as Button?,
    bindings[10] as Button?,
    bindings[7] as TextView?,
    bindings[19] as Barrier?,
    bindings[8] as LinearLayout?,
    bindings[14] as LinearLayout?,
    bindings[1] as CardView?,
    bindings[2] as TextView?,
    bindings[3] as TextView?,
    bindings[17] as LinearLayout?,
    bindings[4] as TextView?,
    bindings[5] as TextView?,
    bindings[11] as TextView?,
    bindings[12] as TextView?,
    bindings[13] as TextView?,
    bindings[6] as Button?,
    bindings[0] as LinearLayout?,
    bindings[18] as Space?,
    bindings[9] as Space?
), ClickCallback.Listener {

    /**
     * Starts with every bit set (-1), so bindings count as pending until init calls invalidateAll,
     * which narrows the value to 0x2. Bits 0x1 and 0x2 are set outside executeBindings, while 0x4
     * to 0x20 are only added inside it.
     */
    private var mDirtyFlags: Long = -1

    private val iconClickListener: View.OnClickListener

    private val cardClickListener: View.OnClickListener

    /**
     * Clears the binding tags on the bound views and tags root with R.id.dataBinding so the
     * binding can be found from its view. The listeners are assigned before invalidateAll requests
     * the first bind, which is the pass that attaches them.
     */
    init {
        this.actionIcon.setTag(null)
        this.messageText.setTag(null)
        this.cardActionIcon.setTag(null)
        this.cardContainer.setTag(null)
        this.headingText.setTag(null)
        this.footerText.setTag(null)
        this.pairFirstText.setTag(null)
        this.pairSecondText.setTag(null)
        this.titleText.setTag(null)
        this.descriptionText.setTag(null)
        this.subtitleText.setTag(null)
        this.cardImage.setTag(null)
        this.cardContent.setTag(null)
        this.actionIconContainer.setTag(null)
        root.setTag(R.id.dataBinding, this)
        // Ids 2 and 1 match the icon and card branches of onCallbackClick.
        iconClickListener = ClickCallback(this, 2)
        cardClickListener = ClickCallback(this, 1)
        invalidateAll()
    }

    /**
     * mapBindings fills a 20-slot array from the view tree, with slots 14 to 19 taken through the
     * ids map. The private constructor then casts each slot to its view type.
     */
    constructor(
        dataBindingComponent: DataBindingComponent?,
        root: View
    ) : this(
        dataBindingComponent,
        root,
        mapBindings(dataBindingComponent, root, 20, null, ids)
    )

    /**
     * Replaces the pending bits rather than adding to them. 0x2 lies inside mask 0x3, so it
     * triggers a data rebind and also reattaches the click listeners.
     */
    override fun invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 2
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized (this) {
            return if (mDirtyFlags != 0L) {
                true
            } else {
                false
            }
        }
    }

    /**
     * Accepts only variable id 11, the card, and returns false for any other id without touching
     * state. A new card marks only 0x1, so the next pass rebinds the views but does not reattach
     * the listeners.
     */
    override fun setVariable(localFieldId: Int, `object`: Any?): Boolean {
        return if (11 == localFieldId) {
            mCard = `object` as ActionsCardComponent?
            synchronized (this) {
                mDirtyFlags = mDirtyFlags or 1L
            }
            notifyPropertyChanged(11)
            super.requestRebind()
            true
        } else {
            false
        }
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Flags are copied and cleared under the lock, so a change made during binding sets fresh
        // bits for the next pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val card = mCard
        val cardFlags = dirtyFlags and 0x3L

        var footer: MarkupSource? = null
        var heading: MarkupSource? = null
        var textPair: TextPair? = null
        var description: MarkupSource? = null
        var iconImage: ImageModel? = null
        var hasTextPair = false
        var image: ImageModel? = null
        var title: MarkupSource? = null
        var cardActionImage: ImageModel? = null
        var message: String? = null
        var subtitle: MarkupSource? = null
        var backgroundColor: String? = null
        var hasMessage = false
        var hasTitle = false
        var hasSubtitle = false
        var hasImage = false
        var hasDescription = false
        var hasFooter = false
        var hasIconImage = false
        // With no model, every value stays null and every has* flag stays false, so the views
        // below are emptied and hidden.
        if (cardFlags != 0L) {
            val model = card?.model as ActionsCardModel?
            var iconAction: CardAction? = null
            var cardAction: CardAction? = null
            if (model != null) {
                title = model.title
                iconAction = model.iconAction
                message = model.message
                subtitle = model.subtitle
                backgroundColor = model.backgroundColor
                heading = model.heading
                image = model.image
                cardAction = model.cardAction
                description = model.description
                textPair = model.textPair
                footer = model.footer
            }
            hasTitle = title != null
            hasMessage = message != null
            hasSubtitle = subtitle != null
            hasImage = image != null
            hasDescription = description != null
            hasTextPair = textPair != null
            hasFooter = footer != null
            // Example: after setVariable with a card that has a textPair, dirtyFlags is 0x1.
            // Adding 40 (0x28) gives 0x29, so both reads below take their pair strings. Without a
            // pair, 20 (0x14) is added instead and neither string is read.
            if (cardFlags != 0L) {
                // 0x20 and 0x8 select both pair texts, 0x10 and 0x4 none
                dirtyFlags = dirtyFlags or if (hasTextPair) 40L else 20L
            }
            iconImage = iconAction?.image
            cardActionImage = cardAction?.image
            hasIconImage = iconImage != null
        }
        var pairSecond: String? = null
        if ((dirtyFlags and 0x20L) != 0L && textPair != null) {
            pairSecond = textPair.second
        }
        var pairFirst: String? = null
        if ((dirtyFlags and 0x8L) != 0L && textPair != null) {
            pairFirst = textPair.first
        }
        // The bits added above lie outside 0x3, so this equals cardFlags. The pair texts are
        // nulled again when there is no pair.
        val bindFlags = dirtyFlags and 0x3L
        if (bindFlags != 0L) {
            if (!hasTextPair) {
                pairFirst = null
            }
            if (!hasTextPair) {
                pairSecond = null
            }
        } else {
            pairSecond = null
            pairFirst = null
        }
        // Apart from the initial -1, only invalidateAll sets 0x2, so the listeners are attached on
        // full rebinds and not on every card change.
        if ((dirtyFlags and 0x2L) != 0L) {
            this.actionIcon.setOnClickListener(iconClickListener)
            this.cardContainer.setOnClickListener(cardClickListener)
        }
        // Each text view except headingText has its visibility tied to its value being non-null.
        // actionIconContainer follows the icon image, and headingText, actionIcon and
        // cardActionIcon get no visibility binding.
        if (bindFlags != 0L) {
            bindImage(this.actionIcon, iconImage, null, null, null)
            TextViewBindingAdapter.setText(this.messageText, message)
            bindVisibility(this.messageText, hasMessage)
            bindImage(this.cardActionIcon, cardActionImage, null, null, null)
            val view: View = this.cardContainer
            // A null color leaves the previous background in place. A non-null string must be in a
            // form Color.parseColor accepts, such as #RRGGBB.
            if (backgroundColor != null) {
                view.setBackgroundColor(Color.parseColor(backgroundColor))
            }
            bindText(this.headingText, heading)
            bindText(this.footerText, footer)
            bindVisibility(this.footerText, hasFooter)
            TextViewBindingAdapter.setText(this.pairFirstText, pairFirst)
            bindVisibility(this.pairFirstText, hasTextPair)
            TextViewBindingAdapter.setText(this.pairSecondText, pairSecond)
            bindVisibility(this.pairSecondText, hasTextPair)
            bindText(this.titleText, title)
            bindVisibility(this.titleText, hasTitle)
            bindText(this.descriptionText, description)
            bindVisibility(this.descriptionText, hasDescription)
            bindText(this.subtitleText, subtitle)
            bindVisibility(this.subtitleText, hasSubtitle)
            bindVisibility(this.cardImage, hasImage)
            bindImage(this.cardImage, image, null, null, null)
            bindVisibility(this.actionIconContainer, hasIconImage)
        }
    }

    /**
     * Both branches read mCard at click time and do nothing when the card or its chosen action is
     * null. Only source 1, the card, is throttled through the card's clickThrottle.
     */
    override fun onCallbackClick(sourceId: Int, callbackView: View?) {
        if (sourceId == 1) {
            val card = mCard
            if (card != null) {
                val editCardHandler = card.clickThrottle
                val timestamp = System.currentTimeMillis()
                // Ignore repeated clicks within about a second
                if ((timestamp - editCardHandler.lastClickTime) > 1001) {
                    editCardHandler.lastClickTime = timestamp

                    val card_btn1Primary =
                        card.model as ActionsCardModel?
                    val actionsCard =
                        (if (card_btn1Primary != null) card_btn1Primary.cardAction  else null)
                    if (actionsCard != null) {
                        card.actionHandler
                            .handleAction(actionsCard)
                    }
                }
            }
        } else if (sourceId == 2) {
            val card = mCard
            if (card != null) {
                val card_btn1Primary =
                    card.model as ActionsCardModel?
                val actionsCard =
                    if (card_btn1Primary != null) card_btn1Primary.iconAction else null
                if (actionsCard != null) {
                    card.actionHandler
                        .handleAction(actionsCard)
                }
            }
        }
    }

    /**
     * No observable fields are registered, so every field change is reported as not handled.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    companion object {
        /**
         * Maps view ids without binding tags to their slots in the bindings array. For example,
         * R.id.barrierEnd goes to slot 19, the Barrier.
         */
        private val ids = SparseIntArray()

        init {
            ids.put(R.id.containerActions, 14)
            ids.put(R.id.action_1, 15)
            ids.put(R.id.action_2, 16)
            ids.put(R.id.date, 17)
            ids.put(R.id.marginStart, 18)
            ids.put(R.id.barrierEnd, 19)
        }
    }
}
