package o

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import app.EventListener
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import model.Label
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The collapsing header page (the server's parallax screen) shows its top promo in its header over the selected
 * background, its page colour through its binding, and shows its title once the header has scrolled past the promo.
 */
@RunWith(RobolectricTestRunner::class)
class CollapsingHeaderTest {
    @Test
    fun pageShowsItsPromoAndSelectedBackgroundAndItsTitleOnceScrolled() {
        loadKoinModules(module {
            single<ElementViewFactory> {
                object : ElementViewFactory {
                    override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                        AEUnknownPresenter(context, template, parent!!)
                }
            }
        })
        val config = CollapsingHeaderConfig("#102030", topPromo = Label(), backgroundSelectionKey = "theme",
            backgrounds = listOf(HeaderBackground("light", ColorBackground("#FFFFFF")), HeaderBackground("dark", ColorBackground("#000000"))))
        val page = CollapsingHeaderFragment.newInstance(config, PageStatus())
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(android.R.id.content, page).commitNow()
        page.binding.executePendingBindings()

        assertEquals(Color.parseColor("#102030"), (page.binding.root.background as ColorDrawable).color)
        assertSame(page.binding.header, page.components()[0].view.parent)
        assertEquals(Color.WHITE, (page.binding.header.background as ColorDrawable).color)
        page.eventBus.channel("MAIN").broadcast("theme", "dark")
        assertEquals(Color.BLACK, (page.binding.pinnedHeader.background as ColorDrawable).color)

        val title = mutableListOf<String?>()
        val listener = object : EventListener {
            override fun onEvent(channel: String, key: String, value: String?) {
                title.add(value)
            }
        }
        page.eventBus.channel("MAIN").subscribe(listener, "SHOW_TITLE_KEY")
        page.onOffsetChanged(page.binding.appbarLayout, -10)
        page.onOffsetChanged(page.binding.appbarLayout, 0)
        assertEquals(listOf("show", null), title)
    }
}
