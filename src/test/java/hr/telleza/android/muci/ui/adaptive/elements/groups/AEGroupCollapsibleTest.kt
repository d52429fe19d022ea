package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEGroupCollapsibleDetails
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import support.VerticalGroupBinding
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.VerticalGroupModel

/**
 * A collapsible group on an adaptive screen: toggling shows its expanded children, then its collapsed ones; the
 * MAIN event of its collapse key only collapses it. (Its muci.ui layouts inflate only once the muci.ui mapper
 * compiles, so the group here lays its children out in the ae.core vertical group layout.)
 */
@RunWith(RobolectricTestRunner::class)
class AEGroupCollapsibleTest {
    class Screen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                AEGroupVerticalPresenter(context, template as VerticalGroupModel, parent!!)
        }

        override fun isFieldVisible(name: String) = false

        override fun setFooter(footer: AEModel) {}
    }

    class Collapsible(screen: AEFragment, model: AEGroupCollapsibleDetails, parent: ViewGroup) :
        AEGroupCollapsibleAbstractPresenter<AEGroupCollapsibleDetails>(screen, model, parent) {
        val binding = DataBindingUtil.inflate(LayoutInflater.from(screen.context), 2131558785, parent, false) as VerticalGroupBinding
        override fun provideBinding() = binding
        override fun bindVariables() {} // the layout's variable is a vertical group presenter
        override val groupView: ViewGroup
            get() = binding.container
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    private fun group(id: String) = object : VerticalGroupModel() {
        override fun write() = "AEGroupVertical"
    }.apply { this.id = id }

    private fun collapsible() = Collapsible(screen, AEGroupCollapsibleDetails().apply {
        collapseEventKey = "closeDetails"
        expandedContent = listOf(group("a"), group("b"))
        collapsedContent = listOf(group("c"))
    }, FrameLayout(activity)).apply { initialize() }

    @Test
    fun toggleShowsExpandedThenCollapsedChildren() {
        val presenter = collapsible()
        assertFalse(presenter.state.expanded)

        presenter.toggleExpanded()
        assertTrue(presenter.state.expanded)
        assertEquals(2, presenter.groupView.childCount)

        presenter.toggleExpanded()
        assertFalse(presenter.state.expanded)
        assertEquals(1, presenter.groupView.childCount)
    }

    @Test
    fun collapseKeyOnMainOnlyCollapses() {
        val presenter = collapsible()
        val main = screen.eventBus.channel("MAIN")

        main.broadcast("closeDetails", null)
        assertFalse(presenter.state.expanded)

        presenter.toggleExpanded()
        main.broadcast("otherKey", null)
        assertTrue(presenter.state.expanded)
        main.broadcast("closeDetails", null)
        assertFalse(presenter.state.expanded)
        assertEquals(1, presenter.groupView.childCount)
    }
}
