package app

import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import androidx.viewpager2.widget.ViewPager2
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A data change of the pager's adapter runs the registered view tree owner init. */
@RunWith(RobolectricTestRunner::class)
class ViewPagerBinderTest {

    class Pages : SlipAdapter.Provider<RecyclerView.ViewHolder> {
        override fun itemIdAt(position: Int): Int? = null
        override fun createViewHolder(parent: ViewGroup, viewType: Int) =
            object : RecyclerView.ViewHolder(View(parent.context)) {}
        override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {}
    }

    @Test
    fun observerAddedBeforeTheAdapterSeesItsChanges() {
        val binder = ViewPagerBinder<String, RecyclerView.ViewHolder>(ViewPager2(RuntimeEnvironment.getApplication()))
        var inits = 0
        binder.addViewTreeOwnerInit(object : BinderRegistry.ViewTreeOwnerInit {
            override fun initViewTreeOwners() { inits++ }
        })
        val adapter = SlipAdapter<String, RecyclerView.ViewHolder>(Pages())
        binder.setAdapter(RecyclerAdapterBinding(adapter))

        adapter.notifyDataSetChanged()
        assertEquals(1, inits)
    }
}
