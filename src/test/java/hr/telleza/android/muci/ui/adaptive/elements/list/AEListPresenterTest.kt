package hr.telleza.android.muci.ui.adaptive.elements.list

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.MergedDataBinderMapper
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.AEFragment
import app.AEModel
import app.AEPresenter
import app.ElementViewFactory
import app.ListModel
import hr.telleza.android.ae.core.elements.AEUnknownPresenter
import hr.telleza.android.jimba.mUCI.sk.R
import o.ElementAeListBinding
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * An AEList shows its items in a vertical list; its EndlessScrollListener asks for more only when a scroll down
 * shows the last item. (The muci.ui mapper is out of the build, so the test hands layout element_ae_list its
 * binding o.ElementAeListBinding as that mapper does.)
 */
@RunWith(RobolectricTestRunner::class)
class AEListPresenterTest {
    class Screen : AEFragment() {
        override val viewFactory = object : ElementViewFactory {
            override fun createView(context: AEFragment, template: AEModel, parent: ViewGroup?): AEPresenter =
                AEUnknownPresenter(context, template, parent!!)
        }
        override fun isFieldVisible(name: String) = false
        override fun setFooter(footer: AEModel) {}
    }

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val screen = Screen().also { activity.supportFragmentManager.beginTransaction().add(it, null).commitNow() }

    @Before
    fun binding() {
        val mapper = DataBindingUtil::class.java.getDeclaredField("sMapper").apply { isAccessible = true }.get(null)
        (mapper as MergedDataBinderMapper).addMapper(object : DataBinderMapper() {
            override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int) =
                if (layoutId == R.layout.element_ae_list) ElementAeListBinding(component, view) else null
            override fun getDataBinder(component: DataBindingComponent?, views: Array<View>, layoutId: Int) = null
            override fun getLayoutId(tag: String?) = 0
            override fun convertBrIdToString(localId: Int): String? = null
        })
    }

    @Test
    fun aScrollDownToTheLastItemAsksForMore() {
        val presenter = AEListPresenter(screen, ListModel(), FrameLayout(activity)).apply { initialize() }
        val list = presenter.binding.recyclerView
        val layoutManager = list.layoutManager as LinearLayoutManager
        assertEquals(RecyclerView.VERTICAL, layoutManager.orientation)

        var loads = 0
        list.addOnScrollListener(object : AEListPresenter.EndlessScrollListener(layoutManager) {
            override fun onLoadMore() {
                loads++
            }
        })
        list.adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
            override fun getItemCount() = 20
            override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                object : RecyclerView.ViewHolder(TextView(parent.context).apply { height = 100 }) {}
            override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
        }
        list.layoutParams = FrameLayout.LayoutParams(300, 500)
        list.measure(View.MeasureSpec.makeMeasureSpec(300, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY))
        list.layout(0, 0, 300, 500)

        list.scrollBy(0, 600)
        assertEquals(0, loads)
        list.scrollBy(0, -300)
        list.scrollBy(0, 2000)
        assertEquals(1, loads)
    }
}
