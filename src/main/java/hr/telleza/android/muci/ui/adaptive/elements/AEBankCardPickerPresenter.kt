package hr.telleza.android.muci.ui.adaptive.elements

import o.bindText
import o.bindImage
import androidx.databinding.DataBindingUtil
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import hr.telleza.android.muci.R
import common.ActionModel
import common.ActionsCardBinding
import common.AppComponents
import common.BankCard
import common.BankCardItemBinding
import common.BankCardPickerBinding
import common.BankCardPickerElement
import common.BrandedCardBinding
import common.CardDecorations
import common.CardPageTransformer
import common.ColorParser
import common.ColorResolver
import common.DiComponent
import common.DiContainer
import common.DiPlatform
import common.DiScopeComponent
import common.DrawableFactory
import common.ElementModel
import common.ElementPresenter
import common.ElementPresenterFactory
import common.LogoCardBinding
import common.PageItemCallback
import common.PickerOption
import common.RootFocusListener
import common.ScreenHost
import common.ShrinkCardPageTransformer
import common.SimpleCardBinding
import common.StyledImageView
import common.TextModel
import common.ViewPageAdapter
import common.ViewPagerHost
import common.ViewStyling

class AEBankCardPickerPresenter(
    sessions: ScreenHost,
    picker: BankCardPickerElement,
    parent: ViewGroup
) :
    AEPickerAbstractPresenter(sessions, picker, parent),
    DiComponent {
    override fun pagerHost() = itemsSource
    override fun pageListAdapter() = cardSource
    override fun isSelectable() = supportsSelection
    override fun setUp() {
        super.setUp()

        // Both branches set a negative page margin so neighbouring cards overlap the current one.
        // For example, at a density of 2.0, 112dp gives 224px of end padding and -34dp gives a
        // margin of -68px. toInt() truncates toward zero.
        when ((element as BankCardPickerElement).transformation) {
            "transformation/shrinkCard" -> {
                // With no context, padding and margin are skipped, but the page transformer below
                // is still installed.
                host.context?.let { context ->
                    context.resources.getDimensionPixelSize(R.dimen.as_padding_M).let { leftPadding ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            112f,
                            context.resources.displayMetrics
                        ).toInt().let { rightPadding ->
                            binding.cardPager.setPaddingRelative(
                                leftPadding,
                                0,
                                rightPadding,
                                0
                            )
                        }
                    }

                    binding.cardPager.let {
                        it.pageMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            -34f,
                            context.resources.displayMetrics
                        ).toInt()
                    }
                }

                // Passing true draws the pages in reverse order, which sets how overlapping cards
                // stack.
                binding.cardPager.setPageTransformer(
                    true,
                    ShrinkCardPageTransformer()
                )
            }
            else -> {
                // The default layout uses 16dp of padding on both sides and a deeper -42dp
                // overlap. At a density of 2.0 that is 32px of padding and a -84px margin.
                host.context?.let { context ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        context.resources.displayMetrics
                    ).toInt().let {
                        binding.cardPager.setPaddingRelative(it, 0, it, 0)
                    }

                    binding.cardPager.let {
                        it.pageMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            -42f,
                            context.resources.displayMetrics
                        ).toInt()
                    }
                }

                binding.cardPager.setPageTransformer(true, CardPageTransformer())
            }
        }
    }

    override fun dataBinding() = binding
    private val itemsSource by lazy {
        ViewPagerHost<CardItem.CardFrame, BankCard>(binding.cardPager)
    }
    private val pageAdapter by lazy { binding.pagerAdapterView }
    private val rootView by lazy { itemsSource.pager }
    override fun pagerAdapterView() = pageAdapter
    override fun pagerView(): View = rootView

    protected val cardSource by lazy { ViewPageAdapter<CardItem.CardFrame, BankCard>(PageItemCallback()) }
    /**
     * Returns the id of the card [result].
     */
    override fun optionId(result: PickerOption): String =
        (result as BankCard).id

    /**
     * Always true, so this picker is always selectable.
     */
    private val supportsSelection: Boolean = true
    val binding: BankCardPickerBinding = DataBindingUtil.inflate<BankCardPickerBinding>(
        LayoutInflater.from(sessions.context),
        R.layout.cs_telleza_view_picker,
        parent,
        false
    )

    /**
     * This is a copy of the cards taken at construction. Every position from the pager indexes it,
     * so positions outside its range throw.
     */
    private val templates: MutableList<BankCard> =
        picker.cards
            .toMutableList()
    /**
     * Keyed by card id, so ids must be unique. With a duplicate id only the last card's presenter
     * is kept.
     */
    private val presenters: MutableMap<String, CardItem> =
        mutableMapOf<String, CardItem>()

    override fun options(): List<BankCard> = templates

    class CardItem(
        sessions: ScreenHost,
        val holder: BankCardItemBinding,
        private val settings: ElementPresenterFactory
    ) :
        AEPickerAbstractPresenter.ItemHolder<BankCard>(sessions, holder) {

        override fun dataBinding(): ViewDataBinding = holder
        override fun bind(result: PickerOption) {
            bindCard(result as BankCard)
        }

        fun bindCard(template: BankCard) {
            super.bind(template)

            holder.setCard(template)

            template.image?.let { cardStyle ->
                AppComponents.instance()
                    .imageServices()
                    .value
                    .imageLoader()
                    .load(cardStyle, fragment().requireContext())
                    .into(holder.cardImage, null)
            }

            // The card number view must exist in the binding whenever the card has a number, or
            // the !! throws.
            template.cardNumber?.let { cardNumber ->
                holder.cardNumber!!.let {
                    bindText(it as TextView, cardNumber)
                    // The 4dp radius is used for all four corners. At a density of 2.0 that is
                    // 8px.
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        it.context.resources.displayMetrics
                    )
                    it.setBackgroundDrawable(
                        DrawableFactory.roundedRect(
                            ColorParser.parse(
                                template.cardNumberBackground,
                                0
                            ),
                            radius,
                            radius,
                            radius,
                            radius,
                            96
                        )
                    )

                    ViewStyling.applyLayout(it, template.cardNumberLayout)
                }
            }
        }

        /**
         * Each card root gets a focus listener built for that root view.
         */
        init {
            with(holder.root) {
                setOnFocusChangeListener(RootFocusListener(this))
            }
        }

        private var cachedHolder: ElementPresenter? = null

        /** Returns the details view of [template], creating its presenter when there is no view yet. */
        fun obtainView(group: ViewGroup, template: BankCard): View? {
            // The cached presenter is reused while it still has a view. Otherwise a new one is
            // created for the card details.
            if (cachedHolder != null) {
                val view = cachedHolder!!.view()
                if (view != null) {
                    return view
                }
            }

            template.details?.let {
                // The replacement takes the old presenter's slot in elementPresenters, so repeated
                // rebuilds do not grow the list.
                val index =
                    cachedHolder?.let { cached -> elementPresenters.indexOf(cached) } ?: -1
                // Cleared before create, so a failing create leaves no stale presenter cached.
                cachedHolder = null
                val newInstance =
                    settings.create(fragment(), it as ElementModel, group)
                if (index != -1) {
                    elementPresenters[index] = newInstance
                } else {
                    elementPresenters.add(newInstance)
                }
                cachedHolder = newInstance
                // setUp runs before view() is read, so the returned view is the one setUp
                // prepared.
                newInstance.setUp()
                return cachedHolder?.view()
            }

            // With no details the result is null and any cached presenter is kept.
            return null
        }

        class CardFrame(
            context: Context,
            template: BankCard,
            function: ((ActionModel, String) -> Unit)?
        ) :
            FrameLayout(context) {

            val holder: BankCardItemBinding

            init {
                // Inflated straight into this frame, so the frame holds the base card layout.
                holder = DataBindingUtil.inflate<BankCardItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.cs_telleza_view_payment_dialog,
                    this, true
                )

                // Each layout type inflates its own card face into the card content.
                when (template.layoutType) {
                    // Only layout types 0 to 3 add a card face. Any other value leaves just the
                    // base layout.
                    0 -> {
                        ActionsCardBinding.inflate(LayoutInflater.from(context)).also { card ->
                            card.setCard(template)
                            ViewStyling.prepare(card.root)
                            card.actionBar.let { actionBar ->
                                if (template.orientation == "cardOrientation/horizontal") {
                                    card.indicator.visibility =
                                        if (CardDecorations.isIndicatorVisible()) View.VISIBLE else View.GONE
                                    actionBar.setBackgroundColor(
                                        ColorResolver.resolve(
                                            context,
                                            R.color.as_color_titlebackground)
                                    )
                                }
                                if (!template.hasBackground) {
                                    actionBar.setBackgroundColor(0)
                                    card.backgroundView.visibility = View.VISIBLE
                                }
                            }
                            card.logo.let { imageView ->
                                applySDKPlatformBranding(
                                    template,
                                    imageView
                                )
                            }
                            // Color.parseColor throws IllegalArgumentException for a string it
                            // cannot parse, so these colours must be valid colour strings.
                            template.backgroundColor?.let { color ->
                                card.backgroundView.setBackgroundColor(Color.parseColor(color))
                            }
                            template.actionBarColor?.let { color ->
                                card.actionBar.setBackgroundColor(Color.parseColor(color))
                            }

                            template.actions?.forEach { action ->
                                StyledImageView(context).apply {
                                    // Each generated icon gets a unique id, since these views come
                                    // from no layout.
                                    this.id = View.generateViewId()
                                    layoutParams = FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT
                                    )
                                    // This padding is in raw pixels, not dp, so the icon inset
                                    // varies with screen density.
                                    setPadding(12, 12, 12, 12)
                                    bindImage(this, action.icon, null, null, false)
                                    setOnClickListener {
                                        // The callback gets the action and the card id.
                                        // bindOptions only runs the action when that id is the
                                        // selected one, so taps on other cards are ignored.
                                        function?.invoke(action, template.id)
                                    }
                                }.let { v ->
                                    card.actionBar.addView(v)
                                }
                            }

                            // Inserting at childCount - 1 places the card face under the last
                            // existing child, so that child stays on top. With no children the
                            // index is -1, and addView then appends.
                            holder.cardContent.addView(
                                card.root,
                                holder.cardContent.childCount - 1
                            )
                        }
                    }
                    1 -> {
                        SimpleCardBinding.inflate(LayoutInflater.from(context))
                            .also {
                                it.setCard(template)
                                ViewStyling.prepare(it.root)
                                holder.cardContent.addView(
                                    it.root,
                                    holder.cardContent.childCount - 1
                                )
                            }
                    }
                    2 -> {
                        LogoCardBinding.inflate(LayoutInflater.from(context)).also {
                            it.setCard(template)
                            ViewStyling.prepare(it.root)
                            it.logo.let { imageView ->
                                applySDKPlatformBranding(
                                    template,
                                    imageView
                                )
                            }
                            holder.cardContent.addView(
                                it.root,
                                holder.cardContent.childCount - 1
                            )
                        }
                    }
                    3 -> {
                        BrandedCardBinding.inflate(LayoutInflater.from(context)).also {
                            it.setCard(template)
                            ViewStyling.prepare(it.root)
                            it.apply {
                                actionBar.let { actionBar ->
                                    if (template.orientation == "cardOrientation/horizontal") {
                                        indicator.visibility =
                                            if (CardDecorations.isIndicatorVisible()) View.VISIBLE else View.GONE
                                        actionBar.setBackgroundColor(
                                            ColorResolver.resolve(
                                                context,
                                                R.color.as_color_titlebackground
                                            )
                                        )
                                    }
                                    if (!template.hasBackground) {
                                        actionBar.setBackgroundColor(0)
                                        backgroundView.visibility = View.VISIBLE
                                    }
                                }
                                logo.let { imageView ->
                                    applySDKPlatformBranding(
                                        template,
                                        imageView
                                    )
                                }
                                template.backgroundColor?.let { color ->
                                    backgroundView.setBackgroundColor(Color.parseColor(color))
                                }
                                template.actionBarColor?.let { color ->
                                    (actionBar as View).setBackgroundColor(Color.parseColor(color))
                                }
                            }
                            holder.cardContent.addView(
                                it.root,
                                holder.cardContent.childCount - 1
                            )
                        }
                    }
                }

                // A disabled click action leaves the card without a click handler.
                template.clickAction?.takeIf {
                    it.type() != "ActionDisable"
                }?.let { action ->
                    holder.clickArea.setOnClickListener {
                        function?.invoke(action, template.id)
                    }
                }
            }

            companion object {
                private fun applySDKPlatformBranding(
                    template: BankCard,
                    view: ImageView
                ) {
                    template.logo?.let {
                        bindImage(view, it, null, null, false)
                        // A logo with a blank description is hidden from accessibility services,
                        // so an unlabelled image is not announced.
                        if (it.contentDescription.isNullOrBlank()) {
                            view.contentDescription = null
                            view.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                        }
                    }
                }
            }
        }
    }

    /**
     * Resolved from the component's own scope when it has one, and from the container's root scope
     * otherwise.
     */
    private val settingsSource: ElementPresenterFactory by lazy(DiPlatform.defaultLazyMode()) {
        val component: DiComponent = this
        (if (component is DiScopeComponent) component.scope() else component.diContainer().registry.rootScope)
            .get(ElementPresenterFactory::class, null, null)
    }

    /**
     * This pager keeps 3 pages on each side of the current one alive.
     */
    override fun pageLimit(): Int = 3

    override fun setSelection(position: Int) {
        // super runs first, then the selection is shown for that position.
        super.setSelection(position)
        selectTemplate(templates[position])
    }

    /** Runs the selected card's action, shows its details and moves accessibility focus to it. */
    override fun onPageSelected(position: Int) {
        // The card's own action runs first, then the selection is shown, and super is called last.
        templates[position].also { selected ->
            selected.selectAction?.let { action ->
                host.performAction(action)
            }

            selectTemplate(selected)
            // Moves accessibility focus to the newly shown card, if it has a presenter.
            presenters[selected.id]?.holder?.root?.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
        super.onPageSelected(position)
    }

    /** Marks the card of [template] as selected, binds its optional texts and shows its details view. */
    private fun selectTemplate(template: BankCard) {
        // Only the card whose id matches is marked selected. If no presenter has that id, every
        // card is deselected and the info texts and details stay as they were.
        presenters.iterator().forEach { entry ->
            val isSelected =
                entry.key == template.id

            entry.value.holder.cardContent.isSelected = isSelected

            if (isSelected) {
                // When showsInfo is false, all three info texts are hidden.
                bindOptionalText(binding.primaryInfo, template.primaryInfo.takeIf { template.showsInfo })
                bindOptionalText(binding.secondaryInfo, template.secondaryInfo.takeIf { template.showsInfo })
                bindOptionalText(binding.tertiaryInfo, template.tertiaryInfo.takeIf { template.showsInfo })

                // The previous card's details are removed before the selected card's view is
                // added, so only one details view is shown.
                binding.detailsContainer.removeAllViews()
                entry.value.obtainView(binding.detailsContainer, template)?.let {
                    binding.detailsContainer.addView(
                        it,
                    )
                }
            }
        }
    }

    /** Shows [value] in [textView], or hides the view when there is no value. */
    private fun bindOptionalText(
        textView: TextView,
        value: TextModel?
    ) {
        if (value != null) {
            bindText(textView, value)
            textView.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the view's space, so the layout does not shift
            // between cards with and without info.
            textView.visibility = View.INVISIBLE
        }
    }

    /**
     * Posts the events of the selected card to the main channel.
     */
    override fun onStateChanged(
        state: Boolean,
        args: Array<String>
    ) {
        super.onStateChanged(
            state,
            args
        )

        // Events are posted only while a selection exists and its id matches a card. Otherwise
        // nothing is posted.
        if (hasSelection()) {
            val selectedTemplate = templates.firstOrNull {
                it.id == selectedId()
            }
            selectedTemplate?.events?.forEach {
                host.eventBus()
                    .channel(
                        "MAIN"
                    )
                    .post(
                        it.name, it.payload, args
                    )
            }
        }
    }

    // Recreates page views for the provided template list.
    override fun bindOptions(items: List<Any>) {
        // The map is cleared before the context check. With no context it stays empty and no pages
        // are submitted.
        presenters.clear()

        val context = host.context ?: return
        // The pages are indexed against templates, so items must be in the same order as
        // templates.
        val pages =
            items.mapIndexed { index, template ->
                val cardFrame = CardItem.CardFrame(
                    context,
                    template as BankCard
                ) { action, id ->
                    if (id == selectedId()) {
                        host.performAction(action)
                    }
                }
                // Each card gets its index and the total count, for example index 0 of 3 for the
                // first of three cards.
                setItemPosition(cardFrame.holder.cardContainer, index, items.size)

                CardItem(
                    host,
                    cardFrame.holder,
                    settingsSource
                ).apply {
                    bindCard(template)
                    presenters[template.id] = this
                }
                ViewPagerHost.Page(
                    cardFrame,
                    template
                )
            }
        cardSource.submit(pages)
    }

    /**
     * Returns the item presenter of the card at [position], if there is one.
     */
    override fun itemPresenter(position: Int): AEPickerAbstractPresenter.ItemHolder<BankCard>? {
        // A position outside templates, or a card without a presenter, gives null.
        return templates.getOrNull(position)?.let {
            presenters[it.id]
        }
    }

    override fun diContainer(): DiContainer {
        return DiPlatform.defaultContext().get()
    }
}
