package hr.telleza.android.muci.ui.adaptive.elements.groups

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView

/** The pages of a ViewPager2 from ready-made views: page i shows views[i]. */
class ViewListPagerAdapter<V : View> : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    val views: MutableList<V> = mutableListOf()

    override fun getItemCount(): Int = views.size

    override fun getItemViewType(position: Int): Int = position

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val page = holder.itemView as FrameLayout
        page.removeAllViews()
        (views[position].parent as? ViewGroup)?.removeView(views[position])
        page.addView(views[position])
    }
}
