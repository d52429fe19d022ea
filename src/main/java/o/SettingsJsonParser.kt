/*
 * Feeds a RecyclerView with a paged list of rows. Each row gets its view type from the string its
 * IconCompatParcelizer() returns, and one extra trailing row is added whose kind depends on
 * pageState.write. load() fetches the next page in a coroutine: it appends the page when its key
 * equals currentKey and otherwise stores it in an LruCache. addItems, removeItems and replaceItems
 * change items, the pageState.read copy and the filter source together. The inner SettingsFilter
 * narrows rows by text and sets isFiltering, which hides the type -2 row and blocks load().
 * reset() and clear() cancel running jobs before the list is emptied.
 */
package o

import android.util.LruCache
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.RecyclerView
import java.text.Normalizer
import kotlin.properties.Delegates
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Adapter and Filterable source for the list. cacheSize decides whether responses for keys other
 * than currentKey are cached at all, and maxAgeSeconds decides which timestamp a cached entry
 * keeps.
 */
public open class SettingsJsonParser(
    private val host: doCloseSessions,
    private var sourceData: fullDocumentImageExtensionFactorsNativeGet?,
    private val pageSize: Int,
    var pageState: setSignResult?,
    cacheSize: Int?,
    private val maxAgeSeconds: Int?,
    val filterConfig: streetNativeGet?,
    private val isCompact: Boolean,
    private val showDivider: Boolean = false
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), Filterable, extractFieldFromSystemFile {
    /**
     * Holds the load job started while currentKey was null, so that reset() and clear() can cancel
     * it.
     */
    private var pendingJob: Job? = null
    /**
     * In-flight load jobs keyed by currentKey. load() skips launching while an entry exists for
     * the current key, so each key has at most one running load.
     */
    private val loadingJobs: MutableMap<String, Job> = mutableMapOf()
    /**
     * Set only the first time a page for the current key arrives, in milliseconds since the epoch.
     */
    private var lastUpdated: Long? = null

    /**
     * Every assignment forwards the new value to onConsumedDataChanged, and nothing happens when
     * no callback is set. consumeAll() appends this list last.
     */
    private var consumedData: AnalyticsEventLogger by Delegates.observable(AnalyticsEventLogger()) { _, _, newValue ->
        onConsumedDataChanged?.invoke(newValue)
    }
    var onConsumedDataChanged: ((AnalyticsEventLogger) -> Unit)? = null
    protected val settingsParser = parseSettingsJson()
    var currentKey: String? = null
    var volumeInfo: streetNativeGet? = null
    var timestamp: Long = 0L
    /**
     * Rows shown on screen, which may be the filtered subset. pageState.read keeps the unfiltered
     * copy that publishResults restores from.
     */
    var items: MutableList<shouldAllowBlurFilter> = ArrayList()
    var stateListener: OnStateChangedListener? = null
    /**
     * While true, getItemCount drops the type -2 row and load() returns without fetching.
     */
    var isFiltering = false
    /**
     * Created lazily by getFilter() from the current items. load() sets it to null so that the
     * next getFilter() builds a fresh source list.
     */
    private var filter: SettingsFilter? = null
    /**
     * Stays null when cacheSize is null, so the cache branch of load() stores nothing.
     */
    var cache: LruCache<String, CacheData>? = null
    val rows: List<shouldAllowBlurFilter> get() = items
    val section: setSignResult? get() = pageState

    init {

        // LruCache rejects a size of zero or less, so cacheSize must be positive when it is given.
        cacheSize?.let { size ->
            cache = LruCache(size)
        }
        // With no read list, pageState is replaced by a new one built from an empty list and true.
        // Otherwise items starts as a copy, so resizing items does not resize read.
        if (pageState?.read == null) {
            pageState = setSignResult(ArrayList(), true, null, null)
        } else {
            val items = pageState!!.read!!.toMutableList()
            this.items = items
        }
    }

    /**
     * A max of 0 for TYPE_ADAPTIVE_CARD makes the pool discard those holders instead of reusing
     * them.
     */
    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // adaptive elements are never recycled
        recyclerView.recycledViewPool.setMaxRecycledViews(TYPE_ADAPTIVE_CARD, 0)
    }

    /**
     * Types -2 and TYPE_LOAD_MORE are the trailing row, and unknown kinds (-1) go to
     * FallbackItemTransform. The TYPE_TRANSACTION, TYPE_IFRAME, TYPE_MESSAGE,
     * TYPE_TRANSACTION_SWIPE and TYPE_BANNER branches cast host to MessageRowHost, so a host of
     * another type throws ClassCastException there.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            -2 -> trimRepeats.create(host.context, parent)

            TYPE_HEADER -> SettingsV3JsonTransform.create(host.context, parent, null)
            TYPE_TRANSACTION -> FirebaseCrashlyticsKtxRegistrar.create(host.context, host as MessageRowHost, parent)
            TYPE_TRANSFER -> StackTraceTrimmingStrategy.create(host.context, parent, host, settingsParser)
            TYPE_ADAPTIVE_CARD -> MiddleOutFallbackStrategy.create(host.context, parent, host)
            TYPE_IFRAME -> isRepeatingSequence.create(host.context, host as MessageRowHost, parent)
            // The line spacing is the dimension resource only when showDivider is set and
            // host.context is non-null, and 0f in every other case.
            TYPE_MESSAGE -> RemoveRepeatsStrategy.create(host.context, host as MessageRowHost, parent, if (showDivider) host.context?.resources?.getDimension(R.dimen.default_text_line_spacing) ?: 0f else 0f)
            TYPE_TRANSACTION_SWIPE -> FirebaseCrashlyticsKt.create(host.requireContext(), host as MessageRowHost, parent, settingsParser)
            TYPE_BANNER -> buildSessionDataFrom.create(host.context, host as MessageRowHost, parent)
            TYPE_LOAD_MORE -> getExpiresAtFrom.create(host.context, parent)

            else -> FallbackItemTransform.create(host.context, parent)
        }

    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The load-more row has no item behind it, so it is bound with null. Every other type
        // indexes items by position, which is valid because the trailing row is always the last
        // position.
        when (getItemViewType(position)) {
            TYPE_LOAD_MORE -> {
                (holder as getExpiresAtFrom).adapter = this
                holder.read(null, position)
            }
            -2 -> {
                // no delegate to bind here
            }
            else -> {
                (holder as SettingsJsonTransform<shouldAllowBlurFilter>).adapter = this
                holder.read(items[position], position)
            }
        }
    }

    /**
     * Worked example: 5 items with write true and not filtering gives 6 rows. With write false it
     * gives 6. With write null, or with write true while filtering, it gives 5.
     */
    override fun getItemCount(): Int {
        var itemCount = items.size
        if (pageState?.write == true && !isFiltering) {
            itemCount++
        }
        if (pageState?.write == false) {
            itemCount++
        }
        return itemCount
    }

    /**
     * Only the last position can be the trailing row. In the 6-row example, position 5 is -2 when
     * write is true and TYPE_LOAD_MORE when write is false. Positions 0 to 4 map their kind string
     * through the table below, and any unlisted string gives -1.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == itemCount - 1 && pageState?.write == true && !isFiltering) {
            return -2
        }
        if (position == itemCount - 1 && pageState?.write == false) {
            return TYPE_LOAD_MORE
        }
        return when (items[position].IconCompatParcelizer()) {
            "LEHeader" -> TYPE_HEADER
            "LETransaction" -> TYPE_TRANSACTION
            "LETransactionSwipe" -> TYPE_TRANSACTION_SWIPE
            "LESwipeActions" -> TYPE_TRANSFER
            "LEAdaptiveElement" -> TYPE_ADAPTIVE_CARD
            "LEPromoMessage" -> TYPE_IFRAME
            "LESimpleText" -> TYPE_MESSAGE
            "LEGridBanner" -> TYPE_BANNER
            else -> -1
        }
    }

    /**
     * The pending job is cancelled before the list is emptied so that a late response cannot
     * append to the new list. Setting write to true lets load() run again and brings back the type
     * -2 row.
     */
    fun reset() {
        pendingJob?.cancel()
        pendingJob = null
        pageState?.MediaBrowserCompatCustomActionResultReceiver = emptyList()
        items = ArrayList()
        pageState?.write = true
        isFiltering = false
        notifyDataSetChanged()
    }

    /**
     * Cancels every keyed job and the pending one, empties the list, and then starts a fresh
     * load() for the current key.
     */
    fun clear(clearCache: Boolean = false) {
        loadingJobs.values.forEach { job ->
            job.cancel()
        }
        loadingJobs.clear()

        pendingJob?.cancel()
        pendingJob = null
        if (clearCache) {
            cache?.evictAll()
        }
        // The count is taken before reset() because reset() swaps items for a new empty list.
        val count = items.size
        reset()
        if (count == 0) {
            notifyDataSetChanged()
        } else {
            notifyItemRangeRemoved(0, count)
        }
        load()
    }

    /**
     * Matches rows by MediaBrowserCompatItemReceiver. Every existing row with a matching id is
     * replaced in place and refreshed by position. Incoming rows with no match are ignored rather
     * than added.
     */
    override fun replaceItems(items: List<shouldAllowBlurFilter>) {
        items.forEach { tx ->
            this.items.forEachIndexed { i, ex ->
                if (ex.MediaBrowserCompatItemReceiver == tx.MediaBrowserCompatItemReceiver) {
                    this.items[i] = tx
                    notifyItemChanged(i)
                }
            }
        }
    }

    /**
     * Each id is removed from pageState.read, from items and from the filter source. Only removal
     * from items triggers a notify, and an id that is not found in items (index -1) is skipped.
     */
    override fun removeItems(items: List<String>) {
        items.forEach { id ->
            pageState?.read?.let { removeFrom(id, it as MutableList<shouldAllowBlurFilter>) }
            val index = removeFrom(id, this.items)
            if (index >= 0) {
                notifyItemRemoved(index)
            }
            filter?.removeFromFilter(id)
        }
    }

    /**
     * Removes only the first row whose MediaBrowserCompatItemReceiver equals id, and returns its
     * index or -1 when none matches.
     */
    private fun removeFrom(id: String, list: MutableList<shouldAllowBlurFilter>): Int {
        val index = list.indexOfFirst { it.MediaBrowserCompatItemReceiver == id }
        if (index >= 0) {
            list.removeAt(index)
        }
        return index
    }

    /**
     * Keeps items, pageState.read and the filter source in the same order. With atEnd the rows are
     * appended after the old size, and otherwise they are inserted at 0. Either way the inserted
     * range is notified.
     */
    override fun addItems(items: List<shouldAllowBlurFilter>, atEnd: Boolean) {
        if (atEnd) {
            val start = this.items.size
            this.items.addAll(items)
            pageState?.read?.let { (it as MutableList<shouldAllowBlurFilter>).addAll(items) }
            filter?.addToFilter(items, null)
            notifyItemRangeInserted(start, items.size)
        } else {
            this.items.addAll(0, items)
            pageState?.read?.let { (it as MutableList<shouldAllowBlurFilter>).addAll(0, items) }
            filter?.addToFilter(items, 0)
            notifyItemRangeInserted(0, items.size)
        }
    }

    override fun updateGroup(groupId: String, items: List<shouldAllowBlurFilter>, atEnd: Boolean) {}

    /**
     * Stops unless more pages are expected (write is exactly true) and no filter is active. It
     * also stops when host has no context.
     */
    fun load() {
        if (pageState?.write != true || isFiltering) {
            return
        }
        val context = host.context ?: return
        val app = context.applicationContext as mergeStrings
        // Drops the filter built from the old list. addToFilter calls inside the coroutine only
        // reach a filter that getFilter() created after this point.
        filter = null

        if (loadingJobs[currentKey] != null) {
            return
        }

        // The request uses items.size as the offset and pageSize as the count, and passes
        // consumeAll() along with it.
        val job = _checkStdFeatureChanges.read(host as isSnapshot).launch(Dispatchers.Main) {
            val data: fullDocumentImageExtensionFactorsNativeGet = sourceData ?: return@launch
            val request = addressNativeGet.MediaBrowserCompatCustomActionResultReceiver(
                app as populateSessionApplicationData,
                data.RemoteActionCompatParcelizer,
                items.size,
                pageSize,
                consumeAll()
            ).invoke()
            val result = request.await()

            val start = items.size
            var size = 0
            val key = countryCodeWhitelistNativeGet.RemoteActionCompatParcelizer(loadingJobs, this)
            // A non-null write on the result marks failure. write is set to false, which turns the
            // trailing row into TYPE_LOAD_MORE and stops further automatic loads until reset().
            if (result.write != null) {
                pageState?.write = false
            } else {
                // Only a response whose key equals currentKey changes the visible list. Responses
                // for other keys are cached instead.
                if (key == currentKey) {
                    result.read?.read?.let {
                        items.addAll(it)
                        filter?.addToFilter(it, null)
                        size = it.size
                    }
                    pageState?.read = ArrayList(items)
                    val loaded = result.read
                    pageState?.MediaBrowserCompatCustomActionResultReceiver = loaded?.MediaBrowserCompatCustomActionResultReceiver
                    pageState?.write = loaded?.write == true
                    loaded?.RemoteActionCompatParcelizer?.let { host.IconCompatParcelizer(it) }
                    // An empty page that still reports more data releases the key and immediately
                    // requests the next page, since no rows were added.
                    if (size == 0 && result.read?.write == true) {
                        loadingJobs.remove(key)

                        load()
                        return@launch
                    }
                    if (lastUpdated == null) {
                        lastUpdated = System.currentTimeMillis()
                    }
                } else {
                    val thisResult = result.read
                    var listContext = cache?.get(key)?.listContext
                    // A new list context is created only while the cache has room. When the cache
                    // is full and holds no entry for this key, the response is dropped.
                    if (listContext == null && cache?.let { it.size() < it.maxSize() } == true) {
                        listContext = SettingsSpiCall(ArrayList(), null, AnalyticsEventLogger())
                    }

                    if (listContext != null) {
                        listContext.MediaBrowserCompatCustomActionResultReceiver = thisResult
                        thisResult?.read?.let {
                            listContext.write.addAll(it)
                        }

                        val cachedAt = cache?.get(key)?.timestamp
                        // Worked example: with maxAgeSeconds 60, an entry cached at 1,000,000 ms
                        // and a current time of 1,070,000 ms, the sum 1,060,000 is below the
                        // current time, so the old timestamp is kept. When the sum is not below
                        // the current time, or maxAgeSeconds is null, the current time is stored.
                        val timestamp = if (cachedAt != null && maxAgeSeconds != null && cachedAt + (maxAgeSeconds * 1000) < System.currentTimeMillis()) {
                            cachedAt
                        } else {
                            System.currentTimeMillis()
                        }
                        cache?.put(key, CacheData(listContext, timestamp))
                    }
                }
                stateListener?.onStateChanged(result.read)
            }
            // When no rows were added, as on failure, the cache path or an empty page, the whole
            // list is refreshed. Otherwise only the appended range is notified.
            if (size == 0) {
                notifyDataSetChanged()
            } else {
                notifyItemRangeInserted(start, size)
            }

            loadingJobs.remove(key)
        }
        // The job is registered after launch. With a null currentKey it goes to pendingJob, which
        // the loadingJobs check above does not consult.
        val key = currentKey
        if (key != null) {
            loadingJobs[key] = job
        } else {
            pendingJob = job
        }
    }

    override fun getFilter(): Filter {
        if (filter == null) {
            filter = SettingsFilter(this, items)
        }
        return filter!!
    }

    /**
     * Builds the list passed with each request in a fixed order: sourceData's list, the two lists
     * from host.RemoteActionCompatParcelizer(), host.read(), the pageState list, and finally
     * consumedData.
     */
    fun consumeAll(): List<setFullDocumentImageExtensionFactors> {
        val items = AnalyticsEventLogger(sourceData?.MediaBrowserCompatCustomActionResultReceiver ?: ArrayList())
        items.addAll(host.RemoteActionCompatParcelizer().RemoteActionCompatParcelizer)
        items.addAll(host.RemoteActionCompatParcelizer().MediaBrowserCompatSearchResultReceiver)
        items.addAll(host.read())
        items.addAll(pageState?.MediaBrowserCompatCustomActionResultReceiver ?: emptyList())
        items.addAll(consumedData)
        @Suppress("UNCHECKED_CAST")
        return items as List<setFullDocumentImageExtensionFactors>
    }

    /**
     * Works on its own copy of the rows. addToFilter and removeFromFilter keep that copy in step
     * with the adapter's edits.
     */
    inner class SettingsFilter(private val owner: SettingsJsonParser, source: List<shouldAllowBlurFilter>) : Filter() {
        var source: MutableList<shouldAllowBlurFilter> = ArrayList(source)
        private var filtered: MutableList<shouldAllowBlurFilter> = ArrayList()

        /**
         * Filter runs this method off the main thread. An empty query returns source itself.
         * Otherwise each row is kept by rules chosen by its kind string, and the query is
         * normalized the same way as the row text.
         */
        override fun performFiltering(query: CharSequence): FilterResults {
            val results = FilterResults()

            filtered = if (query.isEmpty()) {
                source
            } else {
                source.filterTo(ArrayList()) {
                    val value = normalize(query.toString()) ?: ""
                    when (it.IconCompatParcelizer()) {
                        "LEAdaptiveElement" -> {
                            ((((it as? shouldExtractPassportNumber)?.IconCompatParcelizer as? dateOfIssueNativeGet)
                                ?.MediaBrowserCompatSearchResultReceiver) as? CombinedDataMatchResult)
                                ?.let {
                                    matches(it.MediaBrowserCompatItemReceiver.text, value, true) ||
                                    matches(it.MediaBrowserCompatSearchResultReceiver?.text, value, true)
                                }
                                ?: false
                        }
                        "LEHeader" ->
                            true
                        "LETransaction", "LETransactionSwipe" -> {
                            it as issuingAuthorityNativeGet
                            it.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver?.let { text -> matches(text, value, true) }
                                ?: (matchText(it.MediaMetadataCompat, value) || matchText(it.MediaSessionCompatResultReceiverWrapper, value) || matchText(it.MediaSessionCompatToken, value))
                        }
                        "LESwipeActions" -> {
                            it as givenNameNativeGet

                            // A non-null amount alone decides the match. The four span fields are
                            // the fallback when it is null.
                            it.RatingCompat?.let { amount ->
                                matches(amount, value, true)
                            }
                                ?: (matchText(it.PlaybackStateCompatCustomAction, value) || matchText(it.MediaSessionCompatToken, value) || matchText(it.MediaSessionCompatResultReceiverWrapper, value) || matchText(it.MediaSessionCompatQueueItem, value))
                        }
                        "LESimpleText" -> {
                            it as dateOfIssuanceNativeGet
                            it.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver?.let { text -> matches(text, value, true) } ?: matches(it.RatingCompat?.text, value, true)
                        }
                        "LESelectable" -> {
                            it as AustriaCombinedRecognizerResult
                            matches(it.MediaSessionCompatResultReceiverWrapper.text, value, true) ||
                                matches(it.ParcelableVolumeInfo?.text, value, true)
                        }
                        else ->
                            false
                    }
                }
            }
            results.values = filtered
            results.count = filtered.size
            return results
        }

        @Suppress("UNCHECKED_CAST")
        override fun publishResults(query: CharSequence, results: FilterResults) {
            val items = results.values as MutableList<shouldAllowBlurFilter>
            owner.items.clear()
            val final = ArrayList<shouldAllowBlurFilter>()
            // a group header stays only when the next entry is not another header
            items.forEachIndexed { i, it ->
                if (it !is shouldExtractSurname || i + 1 >= items.size) {
                    final.add(it)
                } else if (items[i + 1] !is shouldExtractSurname) {
                    final.add(it)
                }
            }
            // A result made only of headers is shown as empty.
            if (final.isEmpty() || final.all { it is shouldExtractSurname }) {
                final.clear()
            }
            final.lastOrNull()?.let {
                if (it is shouldExtractSurname) {
                    final.remove(it)
                }
            }
            owner.items = final

            // An empty query first publishes the unfiltered source, then restores items from
            // pageState.read and clears isFiltering so paging resumes.
            owner.isFiltering = true
            owner.notifyDataSetChanged()
            if (query.isEmpty()) {
                owner.pageState?.read?.let {
                    owner.items = it.toMutableList()
                }
                owner.isFiltering = false
                owner.notifyDataSetChanged()
            }
        }

        // strips diacritics so accented text matches plain queries
        private fun normalize(input: String?): String? =
            if (input != null && isCompact) Normalizer.normalize(input, Normalizer.Form.NFD).replace("[^\\p{ASCII}]".toRegex(), "") else input

        /**
         * A null text never matches. The comparison is a substring test that ignores case.
         */
        private fun matches(text: String?, query: String, ignoreCase: Boolean): Boolean =
            normalize(text)?.contains(query, ignoreCase) ?: false

        /**
         * Only values that are isEmulator instances are searched, through the string form of
         * spanned(). Any other value never matches.
         */
        private fun matchText(text: cardNumberValidNativeGet?, query: String): Boolean =
            (text as? isEmulator)?.spanned()?.toString()?.let { matches(it, query, true) } ?: false

        /**
         * A null position appends, which matches the atEnd case of addItems. Otherwise the rows
         * are inserted at position.
         */
        fun addToFilter(items: List<shouldAllowBlurFilter>, position: Int?) {
            if (position == null) {
                source.addAll(items)
            } else {
                source.addAll(position, items)
            }
        }

        fun removeFromFilter(id: String) {
            removeFrom(id, source)
        }
    }

    /**
     * The timestamp is milliseconds since the epoch, chosen by the max-age rule in load().
     */
    data class CacheData(
        val listContext: SettingsSpiCall,
        val timestamp: Long
    )

    /**
     * Called from load() with the response's read after every response that is not a failure,
     * whether it was shown or cached.
     */
    interface OnStateChangedListener {
        fun onStateChanged(state: setSignResult?)
    }

    /**
     * View types for known row kinds. The values -1 (unknown kind) and -2 (trailing row while more
     * data is expected) are used inline.
     */
    companion object {
        private const val TYPE_HEADER = 0
        private const val TYPE_TRANSACTION = 1
        private const val TYPE_TRANSFER = 3
        private const val TYPE_ADAPTIVE_CARD = 4
        private const val TYPE_IFRAME = 5
        private const val TYPE_MESSAGE = 6
        private const val TYPE_TRANSACTION_SWIPE = 7
        private const val TYPE_BANNER = 8
        private const val TYPE_LOAD_MORE = 9
    }
}
