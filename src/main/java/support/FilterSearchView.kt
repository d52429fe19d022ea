/*
 * Wraps a search field in a frame that passes query edits and submits to an optional listener. It
 * reports focus, clear and filter-icon taps to its FilterHost as FilterItems taken from the
 * FilterConfig. Two FilterState values on the host's event bus decide whether the view and its
 * controls are shown. onQueryTextChange tracks whether the query was empty, so a lazily resolved
 * search-start handler runs on the first typed character.
 */
package support

import androidx.databinding.DataBindingUtil
import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.widget.SearchView
import hr.telleza.android.jimba.mUCI.sk.R
import app.KeyboardHelper
import o.ServiceLocator
import o.resolve
import o.scope
import org.koin.mp.KoinPlatformTools as DependencyPlatform

/**
 * host must also implement StateOwner, because init casts it to observe both states; a null config
 * leaves the search, clear and icon widgets unwired.
 */
class FilterSearchView(
        context: Context,
        var host: FilterHost,
        val config: FilterConfig?
) : FrameLayout(context), SearchView.OnQueryTextListener, StoreProvider {
    companion object {
        /**
         * Runs the external clear callback first, then resets filterActive, whose setter hides the
         * clear button, and finally reports clearItem to the host when one is configured.
         */
        internal fun clearQuery(filterView: FilterSearchView, view: View) {
            filterView.clearFilterListener?.invoke(view)
            filterView.filterActive = false
            filterView.config?.clearItem?.also {
                filterView.host.onItemSelected(it)
            }
        }

        /**
         * Reports the item only while the focus state is inactive; with no current value, the
         * state's default decides.
         */
        internal fun selectIfUnfocused(filterView: FilterSearchView, item: FilterItem) {
            (filterView.focusState.currentValue()?.active ?: filterView.focusState.defaultValue)
            .also {
                if (!it) filterView.host.onItemSelected(item)
            }
        }

        internal fun selectItem(filterView: FilterSearchView, item: FilterItem) {
            filterView.host.onItemSelected(item)
        }

        /**
         * Runs after any caller-supplied listener. Losing focus hides the keyboard, then focusItem
         * or blurItem is sent to the host; nothing is sent when that item or the config is null.
         */
        internal fun onFocusChanged(filterView: FilterSearchView, view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                KeyboardHelper.hideKeyboardFrom(filterView.context, view)
            }

            (if (hasFocus) filterView.config?.focusItem else filterView.config?.blurItem)?.let {
                filterView.host.onItemSelected(it)
            }
        }
    }

    lateinit var binding: FilterBinding
    lateinit var focusState: FilterState
    lateinit var textState: FilterState
    /**
     * Init sets this to true, so the first typed character counts as a search start.
     */
    private var queryWasEmpty: Boolean = false

    /**
     * Resolved on first use, from this component's own scope if it is a ScopedComponent, otherwise
     * from the store's root scope.
     */
    private val searchStartHandler = lazy(DependencyPlatform.defaultLazyMode()) {
        val component: StoreProvider = this
        val activeStore = when (component) {
            is ScopedComponent -> component.scope()
            else -> component.getStore().scopeRegistry.rootScope
        }
        activeStore.resolve(SearchStartHandler::class, null, null)
    }

    /**
     * The caller's listener runs before the internal focus handling; null keeps only the internal
     * handling.
     */
    fun setOnQueryTextFocusChangeListener(listener: ((View, Boolean) -> Unit)?) {
        val function = { view: View, hasFocus: Boolean ->
            listener?.invoke(view, hasFocus)
            Companion.onFocusChanged(this, view, hasFocus)

            Unit
        }

        binding.searchView.setOnQueryTextFocusChangeListener(
            function
        )
    }

    /**
     * The listener to invoke on query text changed or search query submit.
     */
    var onQueryTextChangedListener: FilterQueryListener? = null
    var clearFilterListener: ((View) -> Unit)? = null
    /**
     * Keeps the icon's selected state, which picks its tint, and the clear button's visibility in
     * step with this flag.
     */
    var filterActive: Boolean = false
        set(value) {
            field = value
            filterIcon?.isSelected = value
            binding.clearButton.visibility = if (value) View.VISIBLE else View.GONE
        }
    private var filterIcon: ImageView? = null

    init {
        binding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.view_filter, this, true) as FilterBinding

        queryWasEmpty = true
        focusState = FilterState(host.eventBus(), config?.focusStateKey)
        textState = FilterState(host.eventBus(), config?.textStateKey)

        config?.let { config ->
            binding.apply {
                // Set up the search view from the given configuration
                searchView.apply {
                    queryHint = config.queryHint
                    setOnQueryTextListener(this@FilterSearchView)
                }
                clearButton.apply {
                    text = config.clearText
                    ViewDecorator.decorate(this)
                    setOnClickListener { clearQuery(this@FilterSearchView, it) }
                }

                // Load the configured filter icon into the search view
                filterIcon = searchView.findViewById(R.id.filter)
                // The icon, its tap routes and its visibility are set up only when a filter item
                // is configured.
                config.filterItem?.also { icon ->
                    ServiceLocator.ensureInitialized()
                    ServiceLocator.imageServices().value.imageLoader()
                            .load(icon.details, context)
                            .into(null) {
                                it.drawable?.also { drawable ->
                                    val wrapped = DrawableTint.wrap(drawable)
                                    // Selected maps to the active text colour; the empty state set
                                    // matches everything else and maps to grey, so it must come
                                    // last.
                                    val states = arrayOf(intArrayOf(android.R.attr.state_selected), IntArray(0))
                                    val colors = intArrayOf(
                                            ColorResolver.getColor(context, R.color.text_active),
                                            ColorResolver.getColor(context, R.color.warm_grey)
                                    )
                                    DrawableTint.setTintList(wrapped, ColorStateList(states, colors))
                                    filterIcon?.setImageDrawable(wrapped)
                                    filterIcon?.contentDescription = icon.details?.label
                                }
                            }

                    // Overlay taps go through the focus check, while taps on the icon always reach
                    // the host.
                    filterOverlay.setOnClickListener { selectIfUnfocused(this@FilterSearchView, icon) }
                    filterIcon?.setOnClickListener { selectItem(this@FilterSearchView, icon) }
                    filterIcon?.visibility = View.VISIBLE
                }
            }
        }

        // Show or hide this view depending on the text state
        textState.observe(host as StateOwner) {
            // A null state leaves the view visible; an inactive one hides it and tells a
            // FilterAwareHost the filter is not visible.
            var newVisibility = View.VISIBLE
            it?.also {
                if (it.active) {
                    (host as? FilterAwareHost)?.filterVisible = true
                } else {
                    (host as? FilterAwareHost)?.filterVisible = false
                    newVisibility = View.GONE
                }
            }
            visibility = newVisibility
        }

        // Reflect the focus state on the search view
        focusState.observe(host as StateOwner) {
            with(binding) {
                searchView.apply {
                    // An inactive focus state disables the field, hides its search icon and shows
                    // the overlay to catch taps.
                    isEnabled = it.active
                    searchView.findViewById<ImageView>(com.microblink.library.R.id.search_mag_icon)?.apply {
                        visibility = if (it.active) View.VISIBLE else View.INVISIBLE
                    }
                    searchView.findViewById<View>(com.microblink.library.R.id.search_src_text)?.apply {
                        isEnabled = it.active
                    }
                }
                filterOverlay.visibility = if (it.active)  View.GONE else View.VISIBLE
            }
        }
    }

    fun resetQuery() {
        with(binding.searchView) {
            // Detaching the listener keeps setQuery from reaching onQueryTextChange or
            // onQueryTextSubmit, so queryWasEmpty keeps its previous value.
            this.setOnQueryTextListener(null)
            this.setQuery(null, true)
            this.setOnQueryTextListener(this@FilterSearchView)
        }
        binding.searchView.clearFocus()
        KeyboardHelper.hideKeyboard(host.getActivity())
    }

    override fun onQueryTextSubmit(query: String?): Boolean {
        onQueryTextChangedListener?.onSubmit(query, true && (config?.useFilter ?: false))
        // Returning false lets the SearchView carry out its default submit action.
        return false
    }

    override fun onQueryTextChange(newText: String?): Boolean {
        onQueryTextChangedListener?.onChange(newText, config?.useFilter ?: false)

        // The icon shows when a filter item exists and the query is empty or filtering is on; for
        // example, "ab" with useFilter false hides it.
        var visCount = newText?.length ?: 0
        // Show the filter icon when a filter item is configured and the query is empty or filtering is enabled
        filterIcon?.visibility = if (!(visCount > 0 && (config == null || !config.useFilter))
                && (config?.filterItem != null)) View.VISIBLE
            else View.GONE

        // Fires only on a jump from empty to exactly one character: typing "a" into an empty field
        // does, pasting "ab" does not, and "ab" to "a" does not.
        if (queryWasEmpty && visCount == 1) {
            searchStartHandler.value.onSearchStarted()
        }

        queryWasEmpty = visCount == 0

        return true
    }

    override fun getStore(): FilterStore = DependencyPlatform.defaultContext().store()

    interface FilterQueryListener {
        /**
         * Called when the user submits the query.
         *
         * @param query the query text that is to be submitted
         */
        fun onSubmit(query: String?, useFilter: Boolean): Boolean

        /**
         * Called when the query text is changed.
         *
         * @param newText the new content of the query text field.
         */
        fun onChange(newText: String?, useFilter: Boolean): Boolean
    }
}
