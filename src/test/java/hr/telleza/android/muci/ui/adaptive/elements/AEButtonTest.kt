package hr.telleza.android.muci.ui.adaptive.elements

import android.graphics.drawable.StateListDrawable
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEButton
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ActionHost
import app.Button
import app.ButtonStateColors
import app.ElementViewFactory
import hr.telleza.android.jimba.mUCI.sk.R
import model.Action
import o.LinkButtonStyle
import o.MarkupSource
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.ConfigurableButtonStyle
import support.RoundedButtonStyle

/** A button element on an adaptive screen shows its label in its style, and its tap runs its action. */
@RunWith(RobolectricTestRunner::class)
class AEButtonTest {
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

    private fun show(style: ConfigurableButtonStyle, action: Action? = null) = AEButtonPresenter(screen, AEButton().apply {
        button = Button().apply {
            label = MarkupSource().apply { text = "Continue" }
            this.style = style.apply { normal = ButtonStateColors().apply { textColor = "#FFFFFF"; backgroundColor = "#0055AA" } }
        }
        this.action = action
    }, FrameLayout(activity)).apply { initialize() }.binding.also { it.executePendingBindings() }.aePagerAdapter

    @Test
    fun buttonShowsItsLabelAndItsTapRunsItsAction() {
        val next = TriggerAction()
        val button = show(RoundedButtonStyle(), next)

        assertEquals("Continue", button.text.toString())
        assertTrue(button.background is StateListDrawable)
        assertEquals(0xFFFFFFFF.toInt(), button.currentTextColor)
        button.performClick()
        assertEquals(listOf<Action>(next), activity.actions)
    }

    @Test
    fun roundedStyleSpansTheRowUnlessItWrapsAndLinkStyleKeepsItsWidth() {
        val full = show(RoundedButtonStyle().apply { wrapContent = false })
        val wrapped = show(RoundedButtonStyle())
        val link = show(LinkButtonStyle())

        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, full.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.WRAP_CONTENT, wrapped.layoutParams.width)
        assertEquals(ViewGroup.LayoutParams.MATCH_PARENT, link.layoutParams.width)
        assertEquals(link.resources.getDimensionPixelSize(R.dimen.button_padding), link.paddingTop)
    }
}
