package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import androidx.viewpager2.widget.ViewPager2
import app.AEFragment
import app.AEGroupTabs
import app.AEModel
import app.AEPresenter
import app.ActionHost
import app.ElementViewFactory
import app.GroupTab
import com.google.android.material.tabs.TabLayout
import hr.telleza.android.ae.core.elements.groups.AEGroupVerticalPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import model.Action
import o.TabsBinding
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import support.VerticalGroupModel

/**
 * A tabs group shows one page per tab (each made by the screen's element factory); choosing a tab shows its page
 * and runs its action; SET events on the group choose a tab, on a tab retitle it. (The muci.ui mapper is out of
 * the build, so the test hands layout ae_group_tabs its binding o.TabsBinding as that mapper does.)
 */
@RunWith(RobolectricTestRunner::class)
class AEGroupTabsTest {
    object Factory : ElementViewFactory {
        override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
            AEGroupVerticalPresenter(context, template as VerticalGroupModel, parent!!)
    }

    class Screen : AEFragment() {
        override val viewFactory = Factory
        override fun isFieldVisible(name: String) = false
        override fun setFooter(footer: AEModel) {}
    }

    class Host : FragmentActivity(), ActionHost {
        val actions = mutableListOf<Action>()
        override fun handleAction(action: Action) {
            actions.add(action)
        }
    }

    private val activity = Robolectric.buildActivity(Host::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }
    private val trigger = TriggerAction()

    @Before
    fun bindings() {
        loadKoinModules(module { single<ElementViewFactory> { Factory } })
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
                if (layoutId == R.layout.ae_group_tabs) TabsBinding(component, view) else null
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int) = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
    }

    private fun page(id: String) = object : VerticalGroupModel() {
        override fun write() = "AEGroupVertical"
    }.apply { this.id = id }

    private fun tab(id: String, title: String, action: Action? = null) = GroupTab().apply {
        this.id = id
        this.title = title
        content = page("$id-page")
        this.action = action
    }

    private val presenter by lazy {
        AEGroupTabsPresenter(screen, AEGroupTabs().apply {
            id = "tabs"
            tabs = listOf(tab("first", "First"), tab("second", "Second", trigger))
        }, FrameLayout(activity)).apply { initialize() }
    }
    private val tabBar get() = presenter.view.findViewById<TabLayout>(R.id.tabs)
    private val pager get() = presenter.view.findViewById<ViewPager2>(R.id.viewPager)

    @Test
    fun choosingATabShowsItsPageAndRunsItsAction() {
        assertEquals(listOf("First", "Second"), (0 until tabBar.tabCount).map { tabBar.getTabAt(it)!!.text })
        assertEquals(listOf("first-page", "second-page"), presenter.elements.map { (it as AEGroupVerticalPresenter<*>).name })
        assertEquals(2, pager.adapter!!.itemCount)
        assertEquals(0, pager.currentItem)

        tabBar.selectTab(tabBar.getTabAt(1))
        assertEquals(1, pager.currentItem)
        assertEquals(listOf<Action>(trigger), activity.actions)

        // laid out, the pager holds the chosen tab's page
        presenter.view.measure(View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY))
        presenter.view.layout(0, 0, 400, 800)
        val shown = generateSequence(presenter.elements[1].view as View) { it.parent as? View }.toList()
        assertTrue(pager in shown)
    }

    @Test
    fun setEventsChooseATabAndRetitleOne() {
        val set = screen.eventBus.channel("SET")
        presenter
        set.broadcast("tabs", "second")
        assertEquals(1, pager.currentItem)

        set.broadcast("first", "Renamed")
        assertEquals("Renamed", tabBar.getTabAt(0)!!.text)
        assertEquals(1, pager.currentItem)
    }
}
