/*
 * Shows bank card templates as a horizontally paged picker, with one page view and one item
 * presenter per card, and tracks which card is selected. setItems turns each template into a
 * CardFrame, which inflates a card face chosen by layoutType and wires its click handlers, and
 * pairs it with a CardItem stored under the template key. Page selection runs the card's select
 * action, marks every card selected or not, fills the three info texts and swaps the details view
 * under the pager. publish broadcasts the events of the card whose key equals the model value, and
 * the factory for details presenters is resolved lazily from Koin's global context.
 */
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
import model.Action as ActionModel
import app.AEPresenter
import androidx.core.content.ContextCompat
import o.ImageLoaderProvider
import support.AELayoutWriter
import common.ActionsCardBinding
import o.BankCardTemplate as BankCard
import common.BankCardItemBinding
import o.AccountPickerBinding as BankCardPickerBinding
import o.TemplateListResponse as BankCardPickerElement
import common.BrandedCardBinding
import common.CardDecorations
import common.CardPageTransformer
import support.ColorParser
import org.koin.core.Koin as DiContainer
import org.koin.core.annotation.KoinInternalApi
import org.koin.core.component.KoinComponent as DiComponent
import org.koin.core.component.KoinScopeComponent as DiScopeComponent
import org.koin.core.context.GlobalContext
import org.koin.mp.KoinPlatformTools as DiPlatform
import common.DrawableFactory
import app.AEModel as ElementModel
import app.ElementViewFactory as ElementPresenterFactory
import common.LogoCardBinding
import shared.PageBinder as PageItemCallback
import app.FocusPaddingListener as RootFocusListener
import app.AEFragment as ScreenHost
import common.ShrinkCardPageTransformer
import common.SimpleCardBinding
import common.StyledImageView
import o.MarkupSource as TextModel
import shared.ViewPageAdapter
import shared.ViewPagerController as ViewPagerHost
import common.ViewStyling

/**
 * Supplies the picker base class with the pager host, page adapter, indicator, item list and
 * per-position item presenters, all built on the one inflated binding.
 */
class AEBankCardPickerPresenter(
    sessions: ScreenHost,
    picker: BankCardPickerElement,
    parent: ViewGroup
) :
    AEPickerAbstractPresenter<BankCardPickerElement, BankCard, ViewPagerHost<AEBankCardPickerPresenter.CardItem.CardFrame, BankCard>, ViewPageAdapter<AEBankCardPickerPresenter.CardItem.CardFrame, BankCard>>(sessions, picker, parent),
    DiComponent {
    /**
     * Lazy, so binding.pager is read only on first use, after the constructor has assigned binding
     * further down the class body.
     */
    override fun pager() = itemsSource
    override fun adapter() = cardSource
    fun isSelectable() = supportsSelection
    override fun onInitialized() {
        super.onInitialized()

        // The model's path picks the pager look: "transformation/shrinkCard" gets uneven padding
        // and ShrinkCardPageTransformer, and any other value gets even padding and
        // CardPageTransformer.
        when ((model as BankCardPickerElement).path) {
            "transformation/shrinkCard" -> {
                // With no context the padding and margin are skipped, but the page transformer
                // below is still set.
                fragment.context?.let { context ->
                    context.resources.getDimensionPixelSize(R.dimen.as_padding_M).let { leftPadding ->
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            112f,
                            context.resources.displayMetrics
                        ).toInt().let { rightPadding ->
                            binding.pager.setPaddingRelative(
                                leftPadding,
                                0,
                                rightPadding,
                                0
                            )
                        }
                    }

                    binding.pager.let {
                        // A negative page margin makes neighbouring pages overlap; at density 3.0,
                        // -34dp gives -102px, and toInt truncates toward zero.
                        it.pageMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            -34f,
                            context.resources.displayMetrics
                        ).toInt()
                    }
                }

                // Passing true asks the pager to draw pages from last to first, as the transformer
                // requires.
                binding.pager.setPageTransformer(
                    true,
                    ShrinkCardPageTransformer()
                )
            }
            else -> {
                // The same 16dp goes on both sides, for example 42px at density 2.625.
                fragment.context?.let { context ->
                    TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        16f,
                        context.resources.displayMetrics
                    ).toInt().let {
                        binding.pager.setPaddingRelative(it, 0, it, 0)
                    }

                    binding.pager.let {
                        // This layout overlaps pages more than the shrink layout: -42dp against
                        // -34dp.
                        it.pageMargin = TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP,
                            -42f,
                            context.resources.displayMetrics
                        ).toInt()
                    }
                }

                binding.pager.setPageTransformer(true, CardPageTransformer())
            }
        }
    }

    override fun provideBinding() = binding
    /**
     * Wraps the binding's pager and feeds pager() and rootView.
     */
    private val itemsSource by lazy {
        ViewPagerHost<CardItem.CardFrame, BankCard>(binding.pager)
    }
    /**
     * The page indicator view from the binding, returned by pagerWrapper().
     */
    private val pageAdapter by lazy { binding.pageIndicator }
    private val rootView by lazy { itemsSource.viewPager }
    override fun pagerWrapper() = pageAdapter
    override fun pickerView(): View = rootView

    /**
     * Holds the CardFrame pages that setItems builds; exposed through adapter().
     */
    protected val cardSource by lazy { ViewPageAdapter<CardItem.CardFrame, BankCard>(PageItemCallback()) }
    /**
     * Returns the id of the card [result].
     */
    override fun idOf(result: BankCard): String =
        result.key

    private val supportsSelection: Boolean = true
    /**
     * Inflated without attaching to parent, so the caller decides where the picker view is added.
     */
    val binding: BankCardPickerBinding = DataBindingUtil.inflate<BankCardPickerBinding>(
        LayoutInflater.from(sessions.requireContext()),
        R.layout.element_ae_view_pager_picker,
        parent,
        false
    )

    /**
     * Keeps only the BankCard entries of picker.templates, in their order; selectItem,
     * onPageSelected and itemAt use positions in this list.
     */
    private val templates: MutableList<BankCard> =
        picker.templates.filterIsInstance<BankCard>()
            .toMutableList()
    /**
     * One presenter per template key; two templates with the same key leave only the later
     * presenter reachable.
     */
    private val presenters: MutableMap<String, CardItem> =
        mutableMapOf<String, CardItem>()

    /**
     * Returns the backing list itself, so changes made by callers show up in this presenter.
     */
    override fun items(): MutableList<BankCard> = templates

    /**
     * Presenter for one card page, bound over the binding its CardFrame inflated, so it changes
     * the same views the pager shows.
     */
    class CardItem(
        sessions: ScreenHost,
        val holder: BankCardItemBinding,
        private val settings: ElementPresenterFactory
    ) :
        AEPickerAbstractPresenter.ItemHolder<BankCard>(sessions, holder) {

        override fun binding(): ViewDataBinding = holder
        override fun bind(result: BankCard) {
            bindCard(result)
        }

        /**
         * Runs the base bind first, then sets the card on the binding, loads the optional image
         * and styles the optional card number.
         */
        fun bindCard(template: BankCard) {
            super.bind(template)

            holder.setCard(template)

            // The image loader provider is initialised on every bind before a loader is fetched;
            // without an image the image view is left as it was.
            template.image?.let { cardStyle ->
                ImageLoaderProvider.initialize()
                ImageLoaderProvider.getImageLoader().build()
                    .createRequest(cardStyle, sessions().requireContext())
                    .show(holder.cardImage, null)
            }

            template.cardNumber?.let { cardNumber ->
                holder.cardNumber!!.let {
                    bindText(it as TextView, cardNumber)
                    // A 4dp corner radius, for example 8f px at density 2.0, is used for all four
                    // corners.
                    val radius = TypedValue.applyDimension(
                        TypedValue.COMPLEX_UNIT_DIP,
                        4f,
                        it.context.resources.displayMetrics
                    )
                    it.setBackgroundDrawable(
                        DrawableFactory.roundedRect(
                            ColorParser.parseColor(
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

                    // Applied last, after the text and background are set on the same view.
                    AELayoutWriter.write(template.cardNumberLayout, it)
                }
            }
        }

        init {
            with(holder.root) {
                // The focus listener gets the root view it is attached to.
                setOnFocusChangeListener(RootFocusListener(this))
            }
        }

        /**
         * Once set, obtainView returns this presenter's view and builds nothing new.
         */
        private var cachedHolder: AEPresenter? = null

        /** The presenters of the card's details (one at a time). */
        private val elementPresenters: MutableList<AEPresenter> = mutableListOf()

        /** Returns the details view of [template], creating its presenter when there is no view yet. */
        fun obtainView(group: ViewGroup, template: BankCard): View? {
            if (cachedHolder != null) {
                return cachedHolder!!.view
            }

            // With no details on the template there is nothing to build, and null is returned.
            template.details?.let {
                val index =
                    cachedHolder?.let { cached -> elementPresenters.indexOf(cached) } ?: -1
                cachedHolder = null
                val newInstance =
                    settings.createView(sessions(), it as ElementModel, group)
                if (index != -1) {
                    elementPresenters[index] = newInstance
                } else {
                    elementPresenters.add(newInstance)
                }
                cachedHolder = newInstance
                // Initialised after it is cached, before its view is handed to the caller.
                newInstance.initialize()
                return cachedHolder?.view
            }

            return null
        }

        /**
         * Page view for one card: it inflates the picker item layout into itself and adds a card
         * face; function receives the tapped action and the template key.
         */
        class CardFrame(
            context: Context,
            template: BankCard,
            function: ((ActionModel, String) -> Unit)?
        ) :
            FrameLayout(context) {

            val holder: BankCardItemBinding

            init {
                holder = DataBindingUtil.inflate<BankCardItemBinding>(
                    LayoutInflater.from(context),
                    R.layout.view_bank_card_picker_item,
                    this, true
                )

                // Each layout type inflates its own card face into the card content.
                when (template.layoutType) {
                    // Layout type 0 is a card face with an action bar, a logo and one button per
                    // action.
                    0 -> {
                        ActionsCardBinding.inflate(LayoutInflater.from(context)).also { card ->
                            card.setCard(template)
                            ViewStyling.prepare(card.root)
                            card.actionBar.let { actionBar ->
                                if (template.orientation == "cardOrientation/horizontal") {
                                    card.indicator.visibility =
                                        if (CardDecorations.isIndicatorVisible()) View.VISIBLE else View.GONE
                                    actionBar.setBackgroundColor(
                                        ContextCompat.getColor(
                                            context,
                                            R.color.as_color_titlebackground)
                                    )
                                }
                                // Without a background the action bar turns transparent (colour 0)
                                // and the separate background view is shown; explicit colours set
                                // below override both.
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
                            // cannot parse.
                            template.backgroundColor?.let { color ->
                                card.backgroundView.setBackgroundColor(Color.parseColor(color))
                            }
                            template.actionBarColor?.let { color ->
                                card.actionBar.setBackgroundColor(Color.parseColor(color))
                            }

                            // Each action becomes an image button appended to the action bar, with
                            // a generated id and a 12px raw pixel padding.
                            template.actions?.forEach { action ->
                                StyledImageView(context).apply {
                                    this.id = View.generateViewId()
                                    layoutParams = FrameLayout.LayoutParams(
                                        FrameLayout.LayoutParams.WRAP_CONTENT,
                                        FrameLayout.LayoutParams.MATCH_PARENT
                                    )
                                    setPadding(12, 12, 12, 12)
                                    bindImage(this, action.image, null, null, false)
                                    setOnClickListener {
                                        function?.invoke(action, template.key)
                                    }
                                }.let { v ->
                                    card.actionBar.addView(v)
                                }
                            }

                            // Index childCount - 1 puts the face before the last child, so that
                            // child stays on top; with 3 children it goes in at index 2, and with
                            // none, -1 appends.
                            holder.cardContent.addView(
                                card.root,
                                holder.cardContent.childCount - 1
                            )
                        }
                    }
                    // Layout type 1 shows only the bound card, with no logo or actions.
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
                    // Layout type 2 adds the logo but no action bar handling.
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
                    // Layout type 3 gets the same action bar, logo and colour handling as type 0
                    // but no action buttons; any other layoutType adds no face.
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
                                            ContextCompat.getColor(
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
                    // A click action of type "ActionDisable" is dropped, so the click area gets no
                    // listener.
                    it.typeName != "ActionDisable"
                }?.let { action ->
                    holder.clickArea.setOnClickListener {
                        // With a null function the click does nothing.
                        function?.invoke(action, template.key)
                    }
                }
            }

            companion object {
                /**
                 * Binds the template logo into view; with no logo the view is left unchanged.
                 */
                private fun applySDKPlatformBranding(
                    template: BankCard,
                    view: ImageView
                ) {
                    template.logo?.let {
                        bindImage(view, it, null, null, false)
                        // A logo without a content description is hidden from accessibility
                        // services.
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
     * Resolved once, on first use: from the component's own scope when it has one, otherwise from
     * the root scope of getKoin(), which is the global Koin.
     */
    @OptIn(KoinInternalApi::class)
    private val settingsSource: ElementPresenterFactory by lazy(DiPlatform.defaultLazyMode()) {
        val component: DiComponent = this
        (if (component is DiScopeComponent) component.scope else component.getKoin().scopeRegistry.rootScope)
            .get(ElementPresenterFactory::class, null, null)
    }

    override fun pagerItemLimit(): Int = 3

    /**
     * templates[position] throws for a position outside the list.
     */
    override fun selectItem(position: Int) {
        super.selectItem(position)
        selectTemplate(templates[position])
    }

    /** Runs the selected card's action, shows its details and moves accessibility focus to it. */
    override fun onPageSelected(position: Int) {
        // The select action runs before the highlight changes, then the selected card's root gets
        // a focus event for accessibility; the base handler runs last.
        templates[position].also { selected ->
            selected.selectAction?.let { action ->
                fragment.doAction(action)
            }

            selectTemplate(selected)
            presenters[selected.key]?.holder?.root?.sendAccessibilityEvent(
                AccessibilityEvent.TYPE_VIEW_FOCUSED
            )
        }
        super.onPageSelected(position)
    }

    /** Marks the card of [template] as selected, binds its optional texts and shows its details view. */
    private fun selectTemplate(template: BankCard) {
        // Every card gets its selected flag, but only the matching card refreshes the shared texts
        // and details; if no key matches, those stay as they were.
        presenters.iterator().forEach { entry ->
            val isSelected =
                entry.key == template.key

            entry.value.holder.cardContent.isSelected = isSelected

            if (isSelected) {
                // When showsInfo is false all three values become null, so all three views are
                // hidden.
                bindOptionalText(binding.primaryInfo, template.primaryInfo.takeIf { template.showsInfo })
                bindOptionalText(binding.secondaryInfo, template.secondaryInfo.takeIf { template.showsInfo })
                bindOptionalText(binding.tertiaryInfo, template.tertiaryInfo.takeIf { template.showsInfo })

                // The container is emptied first, so it holds at most this card's details view;
                // when obtainView returns null it stays empty.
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
            // INVISIBLE keeps the view's space, so the layout around it does not shift.
            textView.visibility = View.INVISIBLE
        }
    }

    /**
     * Posts the events of the selected card to the main channel.
     */
    override fun publish(
        state: Boolean,
        args: Array<String>?
    ) {
        // The base publish runs before the card events are broadcast.
        super.publish(
            state,
            args
        )

        if (model.value != null) {
            // The card is found by matching its key to model.value; with no match no event is
            // sent.
            val selectedTemplate = templates.firstOrNull {
                it.key == model.value
            }
            // Each event's key and value are broadcast on the "MAIN" channel along with args.
            selectedTemplate?.events?.forEach {
                fragment.eventBus
                    .channel(
                        "MAIN"
                    )
                    .broadcast(
                        it.key, it.value, args
                    )
            }
        }
    }

    // Recreates page views for the provided template list.
    override fun setItems(items: List<BankCard>) {
        // Presenters are cleared first; if there is no context the method returns with the map
        // empty and the old pages still set.
        presenters.clear()

        val context = fragment.context ?: return
        val pages =
            items.mapIndexed { index, template ->
                val cardFrame = CardItem.CardFrame(
                    context,
                    template
                ) { action, id ->
                    if (id == model.value) {
                        fragment.doAction(action)
                    }
                }
                // Gives each container its place in the list, for example index 0 of size 3.
                setItemDescription(cardFrame.holder.cardContainer, index, items.size)

                CardItem(
                    fragment,
                    cardFrame.holder,
                    settingsSource
                ).apply {
                    // Bound and registered under its key before its page is created.
                    bindCard(template)
                    presenters[template.key] = this
                }
                ViewPagerHost.Page(
                    cardFrame,
                    template
                )
            }
        // Hands the new pages, one per template in order, to the adapter.
        cardSource.setPages(pages)
    }

    /**
     * Returns the item presenter of the card at [position], if there is one.
     */
    override fun itemAt(position: Int): AEPickerAbstractPresenter.ItemHolder<BankCard>? {
        // getOrNull gives null for an out-of-range position, and the lookup gives null before
        // setItems has run.
        return templates.getOrNull(position)?.let {
            presenters[it.key]
        }
    }

    /**
     * Koin must be started before the first lookup; GlobalContext.get() throws otherwise.
     */
    override fun getKoin(): DiContainer {
        return GlobalContext.get()
    }
}
