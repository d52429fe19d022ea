package hr.telleza.android.muci.ui.adaptive.elements

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ActionNavigateStatic
import app.ActionHost
import app.ElementViewFactory
import app.PromoBannerWithButtonBinding
import app.PromoBannerWithButtonResponse
import support.PromoBannerWithButtonBindingImpl
import app.TextModel
import model.Action
import o.DataMatchResult
import o.MarkupSource
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import response.PromoBannerSquare

/** Promo banners on an adaptive screen show their texts, and their taps reach the screen's action handler. */
@RunWith(RobolectricTestRunner::class)
class AEPromoBannerTest {
    class HostActivity : FragmentActivity(), ActionHost {
        val actions = mutableListOf<Action>()
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    class Screen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter = throw UnsupportedOperationException()
        }

        override fun isFieldVisible(name: String) = true

        override fun setFooter(footer: AEModel) {}
    }

    private val activity = Robolectric.buildActivity(HostActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Test
    fun squareBannerShowsItsTextsAndItsTapRunsItsAction() {
        val open = TriggerAction()
        val model = PromoBannerSquare().apply {
            title = TextModel().apply { text = "Save more" }
            action = open
        }
        val presenter = AEPromoBannerSquarePresenter(screen, model, FrameLayout(activity)).apply { initialize() }
        val binding = presenter.squareBinding
        binding.executePendingBindings()

        assertEquals("Save more", binding.titleView.text.toString())
        assertEquals(View.GONE, binding.subtitleView.visibility)
        (presenter.view as ViewGroup).getChildAt(1).performClick() // the card
        assertEquals(listOf<Action>(open), activity.actions)
    }

    @Test
    fun compactBannerTapRunsItsActionAndTheCaretItsSecondOne() {
        val open = TriggerAction()
        val more = TriggerAction()
        val model = DataMatchResult().apply {
            title = MarkupSource().apply { text = "New card" }
            action = open
            extra = more
        }
        val binding = AEPromoBannerCompactPresenter(screen, model, FrameLayout(activity)).apply { initialize() }.compactBinding
        binding.executePendingBindings()

        assertEquals("New card", binding.input2.text.toString())
        binding.toolbar.performClick()
        binding.icon.performClick()
        assertEquals(listOf<Action>(open, more), activity.actions)
    }

    @Test
    fun compactBannerWithoutSecondActionHidesTheCaret() {
        val model = DataMatchResult().apply { title = MarkupSource().apply { text = "New card" } }
        val binding = AEPromoBannerCompactPresenter(screen, model, FrameLayout(activity)).apply { initialize() }.compactBinding
        binding.executePendingBindings()

        assertEquals(View.GONE, binding.icon.visibility)
        assertEquals(View.VISIBLE, binding.spacer.visibility)
    }

    @Test
    fun bannerWithButtonShowsItsTitleAndItsButtonRunsItsAction() {
        val open = ActionNavigateStatic().apply { text = "Open" }
        val model = PromoBannerWithButtonResponse().apply {
            titleText = MarkupSource().apply { text = "Cashback" }
            footer = "two lines"
            buttonAction = open
        }
        val presenter = AEPromoBannerWithButtonPresenter(screen, model, FrameLayout(activity)).apply { initialize() }
        val binding = presenter.provideBinding() as PromoBannerWithButtonBinding
        binding.executePendingBindings()

        assertEquals("Cashback", binding.titleView.text.toString())
        assertEquals("Open", binding.actionButton.text.toString())
        binding.actionButton.performClick()
        assertEquals(listOf<Action>(open), activity.actions)
    }

    @Test
    fun bannerWithoutFooterTakesTheOneLineLayoutAndItsGradientButtonRunsTheAction() {
        val open = ActionNavigateStatic()
        val model = PromoBannerWithButtonResponse().apply {
            titleText = MarkupSource().apply { text = "Cashback" }
            buttonAction = open
        }
        val binding = AEPromoBannerWithButtonPresenter(screen, model, FrameLayout(activity)).apply { initialize() }
            .provideBinding() as PromoBannerWithButtonBindingImpl
        binding.executePendingBindings()

        assertEquals("Cashback", binding.detailView.text.toString())
        binding.promoButton.performClick()
        assertEquals(listOf<Action>(open), activity.actions)
    }
}
