package app

import android.view.LayoutInflater
import android.view.View
import androidx.fragment.app.FragmentActivity
import hr.telleza.android.jimba.mUCI.sk.R
import o.AmountParser1
import o.PromoCardItem
import o.MarkupSource
import o.TriggerAction
import model.Action
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The bank card picker's card faces show their card's texts, and hide them where the card or item says so. */
@RunWith(RobolectricTestRunner::class)
class CardFaceBindingTest {
    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()

    private fun inflate(layout: Int) = LayoutInflater.from(activity).inflate(layout, null)

    private fun text(value: String) = MarkupSource().apply { text = value }

    @Test
    fun defaultCardShowsItsTextsUnlessHiddenAndItsMarkerOnlyWhenSet() {
        val binding = DefaultCardBindingImpl(null, inflate(R.layout.view_bank_card_picker_item_default))
        val card = CardModel().apply { title = text("Visa Classic"); detail = text("**** 1234") }
        binding.setModel(card)
        binding.executePendingBindings()

        assertEquals("Visa Classic", binding.titleText.text.toString())
        assertEquals("**** 1234", binding.detailText.text.toString())
        assertEquals(View.GONE, binding.markerView.visibility)

        binding.setModel(card.apply { detailsHidden = true; markerVisible = true })
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.titleText.visibility)
        assertEquals(View.VISIBLE, binding.markerView.visibility)
    }

    @Test
    fun promoCardOnTopHidesItsTexts() {
        val binding = AmountParser1(null, inflate(R.layout.view_bank_card_picker_item_promo_card))
        val item = PromoCardItem().apply { title = text("Get a card") }
        binding.setItem(item)
        binding.executePendingBindings()
        assertEquals("Get a card", binding.titleText.text.toString())

        binding.setItem(item.apply { isTop = true })
        binding.executePendingBindings()
        assertEquals(View.GONE, binding.titleText.visibility)
    }

    @Test
    fun actionsCardTapRunsItsCardActionOncePerSecondAndTheIconItsOwn() {
        val binding = ActionsCardBinding(null, inflate(R.layout.view_bank_card_picker_item_visa_card))
        val open = TriggerAction()
        val more = TriggerAction()
        val actions = mutableListOf<Action>()
        val card = ActionsCardModel().apply { title = text("Gold card"); cardAction = open; iconAction = more }
        binding.setVariable(11, ActionsCardComponent(card, object : ActionHost {
            override fun handleAction(action: Action) {
                actions.add(action)
            }
        }))
        binding.executePendingBindings()

        assertEquals("Gold card", binding.titleText.text.toString())
        binding.cardContainer.performClick()
        binding.cardContainer.performClick()
        binding.actionIcon.performClick()
        assertEquals(listOf<Action>(open, more), actions)
    }
}
