package hr.telleza.android.muci.ui.adaptive.elements.decorators

import android.os.Parcel
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import model.AccessibilityDecorationScreenReadable
import model.AccessibilityFlag
import model.Label
import o.AEDecoratorAccessibility
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.VerticalGroupModel

/**
 * An accessibility decorator on an adaptive screen: a screen-readable decoration makes the decorated element's
 * view focusable, also in touch mode. (The decorated element is an ae.core vertical group, whose layout
 * inflates through the ae.core mapper.)
 */
@RunWith(RobolectricTestRunner::class)
class AEDecoratorAccessibilityTest {
    class Screen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                AEGroupVerticalPresenter(context, object : VerticalGroupModel() {
                    override fun write() = "AEGroupVertical"
                }, parent!!)
        }

        override fun isFieldVisible(name: String) = false

        override fun setFooter(footer: AEModel) {}
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private val flag = object : AccessibilityFlag {
        override fun writeToParcel(dest: Parcel, flags: Int) {}
    }

    private fun decorated(vararg decorations: model.AccessibilityDecoration) =
        AEDecoratorAccessibilityPresenter(screen, AEDecoratorAccessibility().apply {
            child = Label()
            accessibilityDecorations = decorations.toList()
        }, FrameLayout(activity)).apply { initialize() }

    @Test
    fun screenReadableDecorationMakesTheDecoratedViewFocusable() {
        val presenter = decorated(AccessibilityDecorationScreenReadable().apply { screenReadable = flag })

        assertTrue(presenter.delegate.view.isFocusable)
        assertTrue(presenter.delegate.view.isFocusableInTouchMode)
    }

    @Test
    fun withoutDecorationsTheViewStaysAsItWas() {
        assertFalse(decorated().delegate.view.isFocusableInTouchMode)
    }
}
