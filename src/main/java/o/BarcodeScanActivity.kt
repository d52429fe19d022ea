/*
 * A screen fragment that pages through picker items in a ViewPager2 under a collapsing app bar,
 * with a toolbar and an optional toggle icon. The items adapter builds and binds its pages by
 * calling back into this class through the delegate methods. The items come from the screen spec
 * in initContent and change later through item events and actions. createContentView must run
 * before initContent, because both the lateinit binding and pagerWrapper are read there. The
 * toolbar title follows the app bar's expand state and the selected page, and the toggle icon
 * follows either a stored state value or a local flag.
 */
package o

import androidx.databinding.DataBindingUtil
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ViewSwitcher

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.appbar.AppBarLayout

import kotlin.Lazy
import app.ScopeLookup
import app.ViewModelFactories
import app.ViewModelLazies
import o.SpecScreenFragment as BaseScreenFragment
import org.koin.core.parameter.ParametersHolder as ParameterList
import kotlin.LazyThreadSafetyMode
import kotlin.math.abs

class BarcodeScanActivity : BaseScreenFragment(),
    AppBarLayout.OnOffsetChangedListener,
    DelegatingAdapter.Delegate,
    StateStoreListener {
    /**
     * Picks whether the secondary or the primary toggle supplies the icon and the click action.
     * onStateChanged sets it from the stored value, or onToggleClick flips it when no state key
     * exists.
     */
    private var showSecondaryToggle = false
    /**
     * Null until the first offset callback, so that first callback always differs from the
     * computed state and sets a title.
     */
    private var expanded: Boolean? = null
    /**
     * Page index asked for while the pager had no size yet. It is applied and cleared by the
     * one-shot layout listener set up in initContent.
     */
    private var pendingPage: Int? = null

    lateinit var binding: ScanFragmentBinding

    /**
     * Unsynchronized lazy, so it should be read from a single thread. On first read it builds the
     * inner view-model lazy and reads its value at once. That lazy uses this fragment as the store
     * owner and passes screenSpec as the only factory parameter.
     */
    val viewModelLazy: Lazy<PickerViewModel> = lazy(LazyThreadSafetyMode.NONE) {
        val ownerProducer = { this }
        val parameters = { ParameterList(arrayOf<Any?>(screenSpec).toMutableList()) }
        ViewModelLazies.createViewModelLazy(
            this,
            PickerViewModel::class,
            { ownerProducer().viewModelStore },
            {
                ViewModelFactories.create(
                    ownerProducer(),
                    PickerViewModel::class,
                    null,
                    parameters,
                    ScopeLookup.scopeOf(this)
                )
            }
        ).value
    }

    /**
     * Reads binding.pager, so it must not be touched before createContentView has set binding;
     * initContent is its first reader.
     */
    private val pagerWrapper: Lazy<ViewPager2Wrapper<HeaderItem, HeaderViewHolder>> =
        lazy {
            val viewPager = binding.pager
            ViewPager2Wrapper(viewPager)
        }

    /**
     * Hands this fragment to the adapter as its delegate, which routes view types, holder creation
     * and binding back here. Its items list is edited in place, so each edit needs a matching
     * notify call.
     */
    private val itemsAdapter: DelegatingAdapter<PickerItem, BindingViewHolder<*>> =
        DelegatingAdapter(this)
    private val genericHolders: MutableList<GenericHeaderViewHolder> = ArrayList()

    /**
     * Base holder whose item view is the root of the given data binding.
     */
    abstract inner class BindingViewHolder<ITEM_TYPE>(
        private val binding: ViewDataBinding
    ) : RecyclerView.ViewHolder(binding.root)

    inner class HeaderViewHolder(
        val binding: HeaderItemBinding
    ) : BindingViewHolder<HeaderItem>(binding) {

        // Clears the listener when there is no action, so a recycled holder keeps no click from an
        // earlier item. Setting a listener, even null, makes a view clickable, which is why
        // clickable is reset afterwards.
        fun bind(item: HeaderItem) {
            binding.setItem(item)
            val clickArea = binding.clickArea
            val action = item.action
            if (action != null) {
                clickArea.setOnClickListener { performAction(action) }
            } else {
                clickArea.setOnClickListener(null)
                clickArea.isClickable = false
            }
        }
    }

    /**
     * Creates a fresh component on every bind. It keeps the current one in `component` and all
     * created ones in `components`.
     */
    inner class GenericHeaderViewHolder(
        val binding: GenericHeaderItemBinding
    ) : BindingViewHolder<GenericHeaderItem>(binding) {
        lateinit var component: Component
        val components: MutableList<Component> = ArrayList()
        var attached = false

        fun bind(item: GenericHeaderItem) {
            binding.setItem(item)
            binding.setActionHandler(this@BarcodeScanActivity)
            // the new component takes the slot of the one it replaces
            val index = if (::component.isInitialized) components.indexOf(component) else -1
            attached = false
            // A new component is built from the item's content spec on every bind. attached is
            // reset just before, so this component is attached exactly once at the end.
            component = services.value.componentFactory()
                .createComponent(this@BarcodeScanActivity, item.content as ComponentSpec, binding.container)
            if (index != -1) {
                components[index] = component
            } else {
                components.add(component)
            }
            // Removes the previous component's view so the container shows only the current one.
            binding.container.removeAllViews()
            binding.container.addView(component.view())
            (component.view() as? ViewSwitcher)?.let {
                // Lets the switcher's children draw past its padding and bounds.
                it.clipToPadding = false
                it.clipChildren = false
            }
            if (::component.isInitialized && !attached) {
                component.attach()
                attached = true
            }
        }
    }

    /**
     * Reported through usesCustomHeader.
     */
    private val customHeader = true

    /*
     * Shows the page of the item with the requested id
     */
    override fun handleAction(action: ItemAction): Boolean {
        // Looks up the first item whose id equals the action's target, e.g. ids [a, b, c] with
        // target c gives 2. It returns true only when a match exists.
        val index: Int =
            itemsAdapter.items.indexOfFirst {
                it.id == action.targetId
            }
        var return_val = false
        if (index != -1) {
            val viewPager = binding.pager
            // A pager with zero width and height has not been laid out, so the index is kept for
            // the layout listener instead of being set now.
            if (viewPager.height > 0 || viewPager.width > 0)
                viewPager.currentItem = index
            else
                pendingPage = index
            return_val = true
        }
        return return_val
    }

    /*
     * Applies item replacements and deletions sent for this screen
     */
    override fun onEvent(event: ItemsEvent) {
        // Only events whose source is this screen's spec id are handled here; all others go to the
        // superclass.
        if (event.sourceId == (screenSpec as PickerScreenSpec).id) {
            // Each operation is dispatched by its type string; any other type is ignored.
            event.operations.forEach { serverAuthConfig ->
                when (serverAuthConfig.type()) {
                    "PickerItemOperationReplace" -> (serverAuthConfig as ReplaceOperation)
                        .items.forEach { scanItem ->
                            val index: Int =
                                itemsAdapter.items.indexOfFirst {
                                    it.id == scanItem.id
                                }
                            // Replacements only overwrite items already present, matched by id;
                            // unknown ids add nothing.
                            if (index != -1) {
                                //replace
                                itemsAdapter.items[index] =
                                    scanItem
                                itemsAdapter.notifyItemChanged(index)
                            }
                        }
                    "PickerItemOperationDelete" -> (serverAuthConfig as DeleteOperation).itemIds.forEach { barcodeResult ->
                        val index: Int = itemsAdapter.items.indexOfFirst {
                            it.id == barcodeResult
                        }
                        if (index != -1) {
                            // Removes the item, reports the removal, then asks the adapter to
                            // rebind from the removed index onward, since later items have shifted
                            // down one position.
                            itemsAdapter.items.removeAt(index)
                            itemsAdapter.notifyItemRemoved(index)
                            itemsAdapter.notifyItemRangeChanged(
                                index,
                                itemsAdapter.items.size
                            )
                        }
                    }
                }
            }
        } else {
            super.onEvent(event)
        }
    }

    /**
     * The holder class was chosen by viewTypeOf for this position. If holder and item do not
     * match, the safe casts skip binding.
     */
    override fun bindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val bindingHolder = holder as BindingViewHolder<*>
        val item = itemsAdapter.items[position]
        if (item is HeaderItem) {
            (bindingHolder as? HeaderViewHolder)?.bind(item)
        } else if (item is GenericHeaderItem) {
            (bindingHolder as? GenericHeaderViewHolder)?.bind(item)
        }
    }

    override fun viewModel(): ScreenViewModel = viewModelLazy.value as ScreenViewModel

    /**
     * View type 2 inflates the generic layout, and any other value, 1 included, inflates the plain
     * header layout. Inflation does not attach to the parent because the RecyclerView does that
     * itself.
     */
    override fun createViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == 2) {
            GenericHeaderViewHolder(
                DataBindingUtil.inflate<GenericHeaderItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_header_generic_picker_item,
                    group,
                    false
                )!!
            )
        } else {
            HeaderViewHolder(
                DataBindingUtil.inflate<HeaderItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_header_picker_item,
                    group,
                    false
                )!!
            )
        }
    }

    override fun usesCustomHeader(): Boolean = customHeader

    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View {
        binding = DataBindingUtil.inflate<ScanFragmentBinding>(
            inflater,
            R.layout.fragment_adaptive_screen_swipeable_headers,
            container,
            false
        )
        binding.setFragment(this)
        //if logo spec set, then show it
        val logo = (screenSpec as PickerScreenSpec).logo
        // When the spec has a logo, its component is stored as the header component and its view
        // is placed in the logo container.
        if (logo != null) {
            setHeaderComponent(
                services.value.componentFactory()
                    .createComponent(this, logo, binding.logoContainer)
            )
            binding.logoContainer.addView(headerComponent!!.view())
        }
        val cameraView = binding.toolbar
        binding.toolbar.setActionHandler(this)

        (screenSpec as PickerScreenSpec).actionsStart?.let { startView ->
            cameraView.setActionsStart(startView)
        }
        (screenSpec as PickerScreenSpec).actionsEnd?.let { endView ->
            cameraView.setActionsEnd(endView)
        }

        (activity as? InsetHostActivity)?.topInset?.observe(viewLifecycleOwner) { scanViewMarginTop ->
            //get margin and add to top
            (binding.toolbar.layoutParams as? ViewGroup.MarginLayoutParams)?.let { layoutParams ->
                layoutParams.topMargin = scanViewMarginTop
                // The params are assigned back so the toolbar lays out again with the new top
                // margin.
                binding.toolbar.layoutParams = layoutParams
            }

            //get content height from context, and reset top content view height
            context?.let {
                //need to convert 208dp to px
                var contentHeight = TypedValue.applyDimension(
                    TypedValue.COMPLEX_UNIT_DIP,
                    208f,
                    it.resources.displayMetrics
                ).toInt()
                // With edge-to-edge on, the inset is added to the height so the header keeps its
                // 208dp below the status area. For example, at density 2 with a 24px inset, 416 +
                // 24 gives 440px.
                if (EdgeToEdge.isEnabled())
                    contentHeight += scanViewMarginTop
                binding.headerContent
                    .layoutParams.height = contentHeight

                val contentParams = binding.collapsingLayout
                    .layoutParams
                // The collapsing layout gets the same height as the header content.
                contentParams.height = contentHeight
                binding.collapsingLayout
                    .layoutParams = contentParams
            }
        }

        return binding.root
    }

    override fun initContent(savedInstanceState: Bundle?) {
        super.initContent(savedInstanceState)
        // Items are copied from the spec and the adapter is notified before it is attached to the
        // pager.
        itemsAdapter.items.addAll(
            (screenSpec as PickerScreenSpec).items
        )
        itemsAdapter.notifyDataSetChanged()
        binding.apply {
            pager.adapter = itemsAdapter
            pageIndicator.setViewPagerWrapper(
                pagerWrapper.value
            )
            // Keeps two pages on each side of the current one alive.
            pager.offscreenPageLimit = 2
        }
        binding.appBar.addOnOffsetChangedListener(this)

        val da = screenSpec as PickerScreenSpec
        // With neither toggle in the spec the icon is hidden. Otherwise the state is observed in
        // the "MAIN" scope only when the primary toggle is bound to a stored value.
        if (da.primaryToggle == null && da.secondaryToggle == null) {
            binding.toggleImage.visibility = View.GONE
        } else {
            stateKey()?.let {
                stateStore().scope("MAIN").observe(this, this, it)
            }
            loadToggleIcon()
            binding.toggleImage.setOnClickListener {
                onToggleClick(this)
            }
        }
        //set the pending page once the pager has been laid out
        binding.pager.run {
            // The listener removes itself on its first call, so a pending page is applied at most
            // once, right after the first layout.
            viewTreeObserver.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewTreeObserver.removeOnGlobalLayoutListener(this)
                    requestLayout()
                    val initPageIndex = pendingPage
                    if (initPageIndex != null) {
                        currentItem = initPageIndex
                        pendingPage = null
                    }
                }
            })
        }

        //update the toolbar title when another page is selected
        binding.pager.registerOnPageChangeCallback(
            object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    super.onPageSelected(position)
                    val spec = screenSpec as PickerScreenSpec
                    // Uses the expanded title for the page even when the bar is collapsed, falling
                    // back to the spec title. If both are null the current title stays.
                    val pageTitle = spec.expandedTitles?.getOrNull(position) ?: spec.title
                    if (pageTitle != null) {
                        binding.toolbar.setTitle(pageTitle)
                    }
                }
            }
        )
    }

    /**
     * Switches the toggle icon when the observed state value changes
     */
    override fun onStateChanged(scope: String, key: String, value: String?) {
        if (key == stateKey()) {
            // Only the exact string "true" selects the secondary toggle; any other value, null
            // included, selects the primary.
            showSecondaryToggle = value == "true"
            loadToggleIcon()
        }
    }

    override fun viewTypeOf(position: Int): Int? {
        // Maps the item type string to the view types used by createViewHolder; other types give
        // null.
        return when (itemsAdapter.items[position].type()) {
            "HeaderPickerItem" -> 1
            "GenericHeaderPickerItem" -> 2
            else -> null
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(1, 2131951934)
    }

    override fun onOffsetChanged(appBarLayout: AppBarLayout?, verticalOffset: Int) {
        // expanded while less than half of the header is scrolled away
        val isExpanded = abs(verticalOffset) < binding.collapsingLayout.height / 2
        // The title is only reset when the expand state flips, not on every scroll step.
        if (expanded != isExpanded) {
            expanded = isExpanded
            val currentPage = binding.pager.currentItem
            val spec = screenSpec as PickerScreenSpec
            val tooltipText: LocalizedText? = if (isExpanded) {
                spec.expandedTitles?.getOrNull(currentPage) ?: spec.title
            } else {
                // When collapsed, the page's collapsed title is tried first, then the spec's
                // collapsed title, then the plain title.
                spec.collapsedTitles?.getOrNull(currentPage)
                    ?: spec.collapsedTitle
                    ?: spec.title
            }
            if (tooltipText != null) {
                binding.toolbar.setTitle(tooltipText)
            } else {
                // Clears the title when no fallback gives a text.
                binding.toolbar.setTitle(null as CharSequence?)
            }
        }
    }

    private fun loadToggleIcon() {
        // Returns without loading when the fragment has no context.
        val currentContext = context ?: return
        val imageUrl: ImageSpec? =
            if (showSecondaryToggle)
                (screenSpec as PickerScreenSpec).secondaryToggle?.action?.icon
            else
                (screenSpec as PickerScreenSpec).primaryToggle?.action?.icon

        // Loads the icon of the currently selected toggle; in the callback the drawable and the
        // image description are set on the toggle view.
        imageUrl?.let {
            ServiceLocator.ensureInitialized()
            ServiceLocator.services().value.imageLoader()
                .load(imageUrl, currentContext)
                .fetch(null) {
                    binding.toggleImage.run {
                        setImageDrawable(
                            it.drawable
                        )
                        contentDescription = imageUrl.description
                    }
                }
        }
    }

    /**
     * Returns the key of the state value that selects the toggle icon,
     * null if the primary toggle is not bound to a stored value
     */
    private fun stateKey(): String? {
        // The key exists only when the primary toggle's state is a stored value source.
        val specs = (screenSpec as PickerScreenSpec).primaryToggle
        return (specs?.state as? StoredValueSource)?.key
    }

    companion object {
        @JvmStatic
        fun newInstance(spec: PickerScreenSpec, session: ScreenSession): BarcodeScanActivity {
            // The spec and session are set before the fragment is shown, because the lifecycle
            // methods cast screenSpec to PickerScreenSpec.
            val fragment = BarcodeScanActivity()
            fragment.screenSpec = spec
            fragment.screenSession = session
            return fragment
        }

        private fun onToggleClick(scanActivity: BarcodeScanActivity) {
            scanActivity.run {
                // Uses the toggle that is shown right now. return@run leaves only the run block,
                // so the local flip below still happens when that toggle has no action.
                val imageInfo: ToggleSpec? =
                    if (showSecondaryToggle)
                        (screenSpec as PickerScreenSpec).secondaryToggle
                    else
                        (screenSpec as PickerScreenSpec).primaryToggle

                val scanErrorType =
                    imageInfo?.action ?: return@run
                performAction(scanErrorType)
            }

            // without a bound state value the icon is switched locally
            if (scanActivity.stateKey() == null) {
                // When a state key exists, the switch instead arrives through onStateChanged after
                // the action updates the stored value.
                scanActivity.showSecondaryToggle = !scanActivity.showSecondaryToggle
                scanActivity.loadToggleIcon()
            }
        }
    }
}
