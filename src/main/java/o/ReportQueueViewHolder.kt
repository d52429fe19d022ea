/*
 * Base row holder; subclasses show one queue item in their view.
 */
package o

import android.view.View
import androidx.recyclerview.widget.RecyclerView

abstract class ReportQueueViewHolder<in MODEL>(itemView: View) : RecyclerView.ViewHolder(itemView) {

    abstract fun bind(item: MODEL)
}
