package hr.telleza.android.muci.ui.adaptive.elements

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ActionHost
import app.BlinkResultData
import app.ElementViewFactory
import app.LabelTimer
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import model.Action
import o.TextTimerBinding
import o.TriggerAction
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * A timer label counts down to its target in its date format and runs its finished action at the end; a
 * destroyed timer runs nothing. (The muci.ui mapper is out of the build, so the test hands the timer layout its
 * binding o.TextTimerBinding as that mapper does.)
 */
@RunWith(RobolectricTestRunner::class)
class AELabelTimerTest {
    class Screen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                AEUnknownPresenter(context, template, parent!!)
        }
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
    private val finished = TriggerAction()

    @Before
    fun binding() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
                if (layoutId == R.layout.item_ui_element_label_timer) TextTimerBinding(component, view) else null
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int) = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
    }

    private fun timer() = AELabelTimerPresenter(screen, LabelTimer().apply {
        text = "%s left"
        timerData = BlinkResultData().apply {
            targetDate = System.currentTimeMillis() + 90_500
            dateFormat = "mm:ss"
        }
        fontStyle = "sans-serif"
        fontSize = 20
        fontColor = "#112233"
        labelData = finished
    }, FrameLayout(activity)).apply { initialize() }

    @Test
    fun countsDownAndRunsItsActionAtTheEnd() {
        val presenter = timer()
        assertEquals("01:30 left", presenter.binding.timerView.text.toString())

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
        assertEquals("01:00 left", presenter.binding.timerView.text.toString())
        assertEquals(emptyList<Action>(), activity.actions)

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61))
        assertEquals("00:00 left", presenter.binding.timerView.text.toString())
        assertEquals(listOf<Action>(finished), activity.actions)
    }

    @Test
    fun destroyedTimerRunsNoAction() {
        timer().onDestroy()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(91))
        assertEquals(emptyList<Action>(), activity.actions)
    }
}
