/*
 * Shows a queue of report items in a RecyclerView as header, entry or system message rows, and
 * narrows the shown rows by a text search. The screen's submitList stores the full list in
 * allItems before passing it on. QueueFilter searches allItems and shows its result through the
 * base submitList, so a search never replaces the full list. DiffCallback lets the base adapter
 * compare successive lists by search key and equality. Entry rows show a loaded picture if one is
 * set, else avatars drawn from the palette, else a fixed icon.
 */
package o

import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import android.widget.ImageView
import com.bumptech.glide.Glide
import androidx.recyclerview.widget.DiffUtil as ItemDiff
import androidx.recyclerview.widget.ListAdapter as DiffListAdapter
import hr.telleza.android.jimba.mUCI.sk.R

class ReportQueueAdapter(
    private val items: Listener,
    private val platform: PicturePalette?
) : DiffListAdapter<QueueItem, ReportQueueViewHolder<QueueItem>>(DiffCallback()), Filterable {

    /**
     * Created on first use by getFilter and reused for every later search.
     */
    private var queueFilter: QueueFilter? = null

    // The whole list last submitted by the screen; searches run over it, not over the filtered list shown.
    private var allItems: List<QueueItem> = emptyList()

    override fun submitList(list: List<QueueItem>?) {
        allItems = list.orEmpty()
        super.submitList(list)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportQueueViewHolder<QueueItem> {
        val inflater = LayoutInflater.from(parent.context)

        // View types come from getItemViewType: 1 gives a header row, 2 an entry row, and any
        // other value a system message row inflated without attaching to the parent.
        val holder: ReportQueueViewHolder<QueueItem> = when (viewType) {
            1 -> HeaderViewHolder(ReportQueueHeaderBinding.inflate(inflater, parent))
            2 -> EntryViewHolder(
                ReportQueueEntryBinding.inflate(inflater, parent),
                items,
            )
            else -> SystemMessageViewHolder(
                inflater.inflate(R.layout.view_report_queue_system_message, parent, false).rootView)
        }

        return holder
    }

    override fun onBindViewHolder(holder: ReportQueueViewHolder<QueueItem>, position: Int) {
        holder.bind(currentList[position])
    }

    /**
     * Must stay in step with the branches in onCreateViewHolder. For example, an Entry at a
     * position yields 2, so an EntryViewHolder is created and bound there.
     */
    override fun getItemViewType(position: Int): Int {
        val that = currentList[position]

        return when {
            that is QueueItem.Header -> 1
            that is QueueItem.Entry -> 2
            else -> 3
        }
    }

    /**
     * Created once; each search reads the list submitted last, so lists submitted later are seen.
     */
    override fun getFilter(): Filter {
        if (queueFilter == null) {
            queueFilter = QueueFilter(this)
        }

        return queueFilter!!
    }

    inner class EntryViewHolder(
        private val binding: ReportQueueEntryBinding,
        private val listener: Listener,
    ) : ReportQueueViewHolder<QueueItem>(binding.root) {

        /**
         * Each holder checks the item type itself, so an item of another type leaves this row
         * untouched.
         */
        override fun bind(item: QueueItem) {
            if (item !is QueueItem.Entry) return
            binding.setEntry(item)
            binding.setListener(listener)
            // A recycled row may still show the initials of the entry it showed before.
            binding.initialsView.visibility = View.GONE

            item.details.recipientPicture?.let { picture ->
                // Loading needs a non-null view; Glide's into() picks the target and scale from the view.
                val imageView = binding.pictureView as ImageView?
                    ?: throw NullPointerException("Argument must not be null")
                Glide.with(binding.root.context)
                    .load(picture)
                    .apply(ImageOptions.DEFAULT)
                    .into(imageView)

                // Each branch sets both picture and avatar visibility, so a recycled row drops
                // whatever the previous entry showed.
                binding.pictureView.visibility = View.VISIBLE
                binding.avatarView.visibility = View.GONE

            } ?: run {
                val recipientName = item.details.recipient?.name
                val recipientInitials = item.details.recipient?.initials

                // Recipient name
                if (recipientName != null) {
                    val imageView = binding.avatarView
                    val picturePalette = platform
                    // With no palette the drawable is null, so setImageDrawable clears the avatar
                    // view.
                    val drawable = picturePalette?.let { palette ->
                        AvatarDrawableFactory.createDrawable(binding.root.context, palette, recipientName)
                    }

                    imageView.setImageDrawable(drawable)
                }

                // Recipient initials
                if (recipientInitials != null) {
                    val imageView = binding.initialsView
                    val picturePalette = platform
                    // Initials view is made visible only here, for an entry with initials.
                    val drawable = picturePalette?.let {
                        AvatarDrawableFactory.createDrawable(binding.root.context, picturePalette, recipientInitials)
                    }

                    imageView.setImageDrawable(drawable)
                    binding.initialsView.visibility = View.VISIBLE
                }

                // Used when the recipient has neither name nor initials, or is missing. A
                // recipient whose isMe is true gets the reportQueueMe text and icon; isMe false or
                // no recipient at all gets the reportQueueRecipient text and the beneficiary icon.
                if (recipientName == null && recipientInitials == null) {
                    val (description, resource) = item.details.recipient
                        ?.let { it.isMe }
                        ?.let { itIsMe -> if (itIsMe) binding.root.context.getString(R.string.reportQueueMe) to R.drawable.ic_iconfinder__me_2973024_120945 else binding.root.context.getString(R.string.reportQueueRecipient) to R.drawable.ic_navigation_payments_beneficiary_black }
                        ?: (binding.root.context.getString(R.string.reportQueueRecipient) to R.drawable.ic_navigation_payments_beneficiary_black)
                    binding.avatarView.setImageResource(resource)
                    binding.avatarView.setDescription(description)
                }
                binding.pictureView.visibility = View.GONE
                binding.avatarView.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Two items count as the same row when their search keys are equal, including when both keys
     * are null. A same-key pair that differs by equals is redrawn in place rather than removed and
     * inserted.
     */
    private class DiffCallback : ItemDiff.ItemCallback<QueueItem>() {

        override fun areItemsTheSame(changedItem: QueueItem, newItem: QueueItem): Boolean =
            changedItem.searchKey() == newItem.searchKey()

        override fun areContentsTheSame(changedItem: QueueItem, newItem: QueueItem): Boolean {
            return changedItem == newItem
        }
    }

    inner class HeaderViewHolder(
        private val binding: ReportQueueHeaderBinding,
    ) : ReportQueueViewHolder<QueueItem>(binding.root) {

        override fun bind(item: QueueItem) {
            // Any other item type leaves the header row as it was.
            if (item is QueueItem.Header) {
                binding.setHeader(item)
            }
        }
    }

    inner class SystemMessageViewHolder(view: View) : ReportQueueViewHolder<QueueItem>(view) {

        /**
         * The row shows only its inflated layout; nothing from the item is bound to it.
         */
        override fun bind(item: QueueItem) {}
    }

    private inner class QueueFilter(
        private val adapter: ReportQueueAdapter,
    ) : Filter() {

        /**
         * Read at each search, so lists the screen submits later reach this filter.
         */
        private val originalItems: List<QueueItem>
            get() = adapter.allItems

        private var filteredItems: List<QueueItem> = ArrayList()

        /**
         * Searches the full list, and an empty constraint returns that list whole. For example,
         * with constraint "ann", an item whose key is "Anna" stays, while items whose key is "Bob"
         * or null are dropped. Items that aren't searchable are kept.
         */
        override fun performFiltering(constraint: CharSequence): FilterResults {
            val results = FilterResults()

            filteredItems = if (constraint.length == 0) {
                originalItems
            } else {
                originalItems.filter { item ->
                    if (!item.isSearchable()) return@filter true // items that aren't searchable always stay
                    val key = item.searchKey()
                    return@filter key != null && key.contains(constraint, ignoreCase = true)
                }
            }

            // publishResults reads the list from results, not from filteredItems.
            results.values = filteredItems
            results.count = filteredItems.size

            return results
        }

        /**
         * Runs after performFiltering and receives the FilterResults built there.
         */
        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            @Suppress("UNCHECKED_CAST")
            val values = results?.values as MutableList<QueueItem>
            // Shown without replacing the whole list that later searches run over.
            super@ReportQueueAdapter.submitList(values)
        }
    }

    companion object

    /**
     * Implemented by the screen and set as the listener on each entry row's binding.
     */
    interface Listener {

        fun onRecipientClick(item: Recipient, pattern: String)
    }
}
