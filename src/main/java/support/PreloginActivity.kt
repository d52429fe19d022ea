/*
 * Builds the pre-login screen on top of BaseBindingActivity. It shows a header, a slide-in menu of
 * option buttons, up to three feature links and, on devices that are not activated, a block of
 * promos. setupVisuals wires the window insets, the menu overlay and an observer that animates the
 * menu open and closed from the view model's state. updateData rebuilds the texts, the constraint
 * visibilities, the menu buttons, the promo block and the feature links each time it runs. Every
 * button, link and promo action ends in handleAction, which maps an integer code to analytics and
 * a navigation event on PreloginViewModel.
 */
package support

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.ViewCompat
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.view.WindowCompat
import app.MenuOption as PreloginOption
import hr.telleza.android.jimba.mUCI.sk.R
import o.ActivityUnregisteredNewBinding as PreloginBinding
import o.ItemPreloginMenuNewBinding as ButtonPrimarySmallBinding
import o.ItemPreloginNonActivatedExpandedBinding as PromoBinding
import o.ItemPreloginNonActivatedShrinkedBinding as PromoLinkBinding
import o.ViewExtensions.applyRipple
import o.ViewExtensions.setDebouncedClickListener
import o.loadAnimationWithCallbacks
import rpc.DataItem

open class PreloginActivity : BaseBindingActivity<PreloginBinding>(
) {

    /**
     * Lazy, so the binding is first read when the image is needed rather than during construction;
     * responseSlot and updateData share this same view.
     */
    private val imageView by lazy { encoder().backgroundImage }

    final override val responseSlot: View
        get() = imageView

    /**
     * Holds the promo container currently attached to contentLayout, or null when no promos are
     * shown; addReportLayout replaces it on every promo switch.
     */
    private var reportLayout: LinearLayout? = null
    /**
     * Promo order as shown, with index 0 rendered in full; link handlers read this field rather
     * than a captured list, so they see the order after each swap.
     */
    private lateinit var reportBuilders: MutableList<PromoItem>

    final override fun layoutId(): Int {
        return R.layout.activity_unregistered_new
    }

    final override fun setupVisuals(savedInstanceState: Bundle?) {
        super.setupVisuals(savedInstanceState)
        encoder().arrowView.arrowRatio = -1f

        encoder().arrowView.applyRipple(R.attr.selectableItemBackgroundPrelogin)

        // Any tap on the dimmed overlay only asks the view model to close the menu; the observer
        // below does the actual hiding.
        encoder().menuOverlay.setDebouncedClickListener(1001L) {
            (presenter.value as PreloginViewModel).setMenuState(MenuState.Closed)
        }

        // With the decor no longer fitting system windows, content draws under the system bars, so
        // the insets listener below has to pad the menu itself.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        // Keeps the menu 12dp above the bottom system inset
        ViewCompat.setOnApplyWindowInsetsListener(encoder().menuLayout) { layout, windowInsets ->
            val bottomDimen = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                resources.displayMetrics
            ).toInt()
            // Despite the name, this is the whole bottom system-window inset. For example, at a
            // density of 2.0 the 12dp margin is 24px, so an inset of 48px gives a bottom padding
            // of 72px.
            val imeHeight = windowInsets.systemWindowInsetBottom
            layout.setPadding(
                layout.paddingLeft,
                layout.paddingTop,
                layout.paddingRight,
                bottomDimen + imeHeight
            )
            // The insets are returned as received, so child views still get them after the padding
            // is applied.
            windowInsets
        }
        // An activated device logs in: its start leads on to the login screen.
        if (savedInstanceState == null && (presenter.value as PreloginViewModel).isActivated()) {
            startActivity(o.LoginScreen.createIntent(this, intent.getBooleanExtra("loginFlag", false)))
        }

        (presenter.value as PreloginViewModel).state.observe(this) { state ->
            val menuState = state.menuState
            // When opening, visibility is set straight away from the state and the enter
            // animations then play on the menu and the overlay.
            if (menuState is MenuState.Open) {
                encoder().menuLayout.visibility = if (state.isMenuVisible) View.VISIBLE else View.GONE
                encoder().menuLayout.startAnimation(
                    loadAnimationWithCallbacks(
                        R.anim.panel_enter,
                        null,
                        null
                    )
                )
                encoder().menuOverlay.visibility = if (!state.isOverlayVisible) View.GONE else View.VISIBLE
                encoder().menuOverlay.startAnimation(
                    loadAnimationWithCallbacks(
                        R.anim.fade_in,
                        null,
                        null
                    )
                )
                // While the menu is open the content behind it is hidden from accessibility
                // services and its children cannot take focus, so screen readers and keyboard
                // focus stay inside the menu.
                encoder().contentLayout.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_NO_HIDE_DESCENDANTS
                encoder().contentLayout.descendantFocusability =
                    ViewGroup.FOCUS_BLOCK_DESCENDANTS
            } else if (menuState is MenuState.Closed) {
                // When closing, visibility is set only from the callback given to each exit
                // animation, not before the animation is started.
                encoder().menuLayout.startAnimation(
                    loadAnimationWithCallbacks(
                        R.anim.panel_exit,
                        null,
                        {
                            encoder().menuLayout.visibility =
                                if (state.isMenuVisible) View.VISIBLE else View.GONE
                        }
                    )
                )
                encoder().menuOverlay.startAnimation(
                    loadAnimationWithCallbacks(
                        R.anim.fade_out,
                        null,
                        {
                            encoder().menuOverlay.visibility =
                                if (state.isOverlayVisible) View.VISIBLE else View.GONE
                        }
                    )
                )
                // Closing restores accessibility and focus to the content, undoing the Open
                // branch.
                encoder().contentLayout.importantForAccessibility =
                    View.IMPORTANT_FOR_ACCESSIBILITY_YES
                encoder().contentLayout.descendantFocusability =
                    ViewGroup.FOCUS_BEFORE_DESCENDANTS
            }
        }

    }

    final override fun setupData() {
        encoder().setViewModel(presenter.value as PreloginViewModel)
        encoder()
    }

    final override fun updateData() {
        // All three texts use the demo strings when isDemoMode(true) returns true and the normal
        // strings otherwise.
        val model = presenter.value as PreloginViewModel

        encoder().headerText.setText(
            if (model.preloginConfig.isDemoMode(true)) R.string.prelogin_header_demo else R.string.prelogin_header
        )
        encoder().subheaderText.setText(
            if (model.preloginConfig.isDemoMode(true)) R.string.prelogin_subheader_demo else R.string.prelogin_subheader
        )
        encoder().footerText.setText(
            if (model.preloginConfig.isDemoMode(true)) R.string.prelogin_footer_demo else R.string.prelogin_footer
        )

        // isLandscapeMode holds the activation state, not the orientation.
        val isLandscapeMode = model.isActivated()
        // hasDemoBanks is true only when the device is not activated and promoItems() returns at
        // least one item. The shared condition below, !isLandscapeMode && hasDemoBanks, is
        // therefore true exactly when hasDemoBanks is.
        val hasDemoBanks = !(if (model.isActivated()) {
            emptyList()
        } else {
            model.preloginConfig.promoItems()
        }).isEmpty()

        // Visibilities are changed through a ConstraintSet cloned from contentLayout and applied
        // back to it, so they stay consistent with the constraints the set applies. Example: not
        // activated with two promos hides title and subtitle and shows the three non-activated
        // background views; an activated device gets the reverse.
        ConstraintSet().also {
            it.clone(encoder().contentLayout)

            val titleVisibility = if (!isLandscapeMode && hasDemoBanks) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.getConstraint(com.microblink.library.R.id.title).propertySet.visibility = titleVisibility

            val subtitleVisibility = if (!isLandscapeMode && hasDemoBanks) {
                View.GONE
            } else {
                View.VISIBLE
            }
            it.getConstraint(R.id.subtitle).propertySet.visibility = subtitleVisibility

            val nonactivatedBackground = if (!isLandscapeMode && hasDemoBanks) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.getConstraint(R.id.nonActivatedBg).propertySet.visibility = nonactivatedBackground

            val nonactivatedBackgroundPadding = if (!isLandscapeMode && hasDemoBanks) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.getConstraint(R.id.nonActivatedBgPadding).propertySet.visibility = nonactivatedBackgroundPadding

            val nonactivatedBackgroundBottom = if (!isLandscapeMode && hasDemoBanks) {
                View.VISIBLE
            } else {
                View.GONE
            }
            it.getConstraint(R.id.nonActivatedBgBottom).propertySet.visibility = nonactivatedBackgroundBottom

            it.applyTo(encoder().contentLayout)
        }

        // The background image follows the same rule: the non-activated overlay when promos are
        // shown, the default prelogin image otherwise.
        val imageViewSrc = if (!isLandscapeMode && hasDemoBanks) {
            R.drawable.bg_prelogin_non_activated_top_overlay
        } else {
            R.drawable.bg_new_prelogin
        }
        imageView.setImageResource(imageViewSrc)

        // Keeps the first child of menuLayout and removes every button added by an earlier call,
        // so repeated updates do not stack duplicates. This assumes the layout always has that
        // first child.
        encoder().menuLayout.removeViews(
            1,
            encoder().menuLayout.childCount - 1
        )
        // The two-argument inflate is the only thing that places each button in menuLayout; the
        // binding's button is then configured in place.
        val models = model.toOptions(model.preloginConfig.buttonOptions())
        models.forEach { option ->
            val button = ButtonPrimarySmallBinding.inflate(
                LayoutInflater.from(this),
                encoder().menuLayout
            ).button

            val text = getString(option.titleRes)
            // Options without an icon get a null start drawable, so the button shows text only.
            val iconResource = option.iconRes?.let {
                AppCompatResources.getDrawable(this, it)
            }
            // The option id becomes the view id and is also the code passed to handleAction on
            // click.
            button.id = option.optionId
            button.text = text
            button.contentDescription = text
            button.applyRipple(R.attr.selectableItemBackgroundPrelogin)
            button.setCompoundDrawablesWithIntrinsicBounds(iconResource, null, null, null)
            button.setOnClickListener {
                handleAction(option.optionId)
            }
        }

        // Recomputed rather than reused from hasDemoBanks, because the list itself is needed to
        // fill reportBuilders.
        val promoItems = if (model.isActivated()) {
            emptyList()
        } else {
            model.preloginConfig.promoItems()
        }
        // A mutable copy, because the promo link handlers reorder it in place.
        reportBuilders = promoItems.toMutableList()

        // Each call with promos replaces any earlier block with a fresh one. With none, any earlier
        // block is removed and the field cleared.
        if (promoItems.isNotEmpty()) {
            reportLayout?.let { encoder().contentLayout.removeView(it) }
            addReportLayout()
            reportBuilder(
                reportBuilders
            )
        } else {
            val layout = reportLayout
            if (layout != null) {
                encoder().contentLayout.removeView(layout)
                reportLayout = null
            }
        }

        // Up to three feature options fill the start, centre and end text views in order, with
        // horizontal biases of 0, 0.5 and 1. Options beyond the third are ignored, and a missing
        // option leaves its view as it was.
        val supportedPlaceTypes =
            model.toOptions(model.preloginConfig.featureOptions())
        val supportedPlaceFeatureOne = supportedPlaceTypes.getOrNull(0)
        if (supportedPlaceFeatureOne != null) {
            updateFeature(supportedPlaceFeatureOne,
                encoder().featureStart,
                0f)
        }
        val supportedPlaceFeatureTwo = supportedPlaceTypes.getOrNull(1)
        if (supportedPlaceFeatureTwo != null) {
            updateFeature(supportedPlaceFeatureTwo,
                encoder().featureCenter,
                0.5f)
        }
        val supportedPlaceFeatureThree = supportedPlaceTypes.getOrNull(2)
        if (supportedPlaceFeatureThree != null) {
            updateFeature(supportedPlaceFeatureThree,
                encoder().featureEnd,
                1f)
        }
    }

    /**
     * Sets the title, the position along the row and a click handler that sends the option's code
     * to handleAction.
     */
    private fun updateFeature(supportedPlaceFeature: PreloginOption, textView: HorizontalBiasTextView, horizontalBias: Float) {
        val featureName = getString(supportedPlaceFeature.titleRes)
        textView.text = featureName
        textView.setHorizontalBias(horizontalBias)
        textView.setOnClickListener {
            handleAction(supportedPlaceFeature.optionId)
        }
    }

    /**
     * Creates an empty vertical container for promos and attaches it to contentLayout. A generated
     * id is required because ConstraintSet can only connect views that have ids.
     */
    private fun addReportLayout() {
        val reportLayout = LinearLayout(this)
        reportLayout.id = View.generateViewId()
        encoder().contentLayout.addView(reportLayout)
        reportLayout.orientation = LinearLayout.VERTICAL
        reportLayout.layoutParams = ConstraintLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        ConstraintSet().also {
            it.clone(encoder().contentLayout)
            // Anchors the container's bottom to the top of promoAnchor, so the block grows upward
            // as promos are inflated into it.
            it.connect(
                reportLayout.id,
                ConstraintSet.BOTTOM,
                encoder().promoAnchor.id,
                ConstraintSet.TOP
            )
            // Pins the top of the non-activated background to the container's top, so the
            // background always starts where the current promo block starts.
            it.connect(
                R.id.nonActivatedBg,
                ConstraintSet.TOP,
                reportLayout.id,
                ConstraintSet.TOP
            )
            it.applyTo(encoder().contentLayout)
        }
        // The field is set last, so code that read the old layout before this call (as the link
        // handler does) still holds the previous container.
        this@PreloginActivity.reportLayout = reportLayout
    }

    // The first promo is shown in full, the others as links that bring it to the top
    private fun reportBuilder(reportBuilders: MutableList<PromoItem>) {
        // Renders into whatever reportLayout is at the time of the call, so addReportLayout must
        // run first; the non-null assertions depend on that order.
        reportBuilders.forEachIndexed { index, reportBuilder ->
            if (index == 0) {
                (presenter.value as PreloginViewModel).onPromoShown(reportBuilder.id)
                // onPromoShown is reported only for the promo at index 0, since that is the one
                // displayed in full.
                val reportLayoutInternal = PromoBinding.inflate(LayoutInflater.from(this), reportLayout!!)
                reportLayoutInternal.title.setText(reportBuilder.title)
                reportLayoutInternal.subtitle.setText(reportBuilder.subtitle)
                reportLayoutInternal.description.setText(reportBuilder.description)
                val button = reportLayoutInternal.button
                button.setText(reportBuilder.buttonText)
                // The click event is tracked only when present. A non-null action code goes
                // through handleAction; otherwise the promo's link resource is opened.
                button.setOnClickListener {
                    val model = presenter.value as PreloginViewModel
                    val clickEvent = reportBuilder.clickEvent
                    if (clickEvent != null) {
                        model.analytics.trackEvent(clickEvent)
                    }
                    val actionCode = reportBuilder.actionCode
                    if (actionCode != null) {
                        handleAction(actionCode)
                    } else {
                        navigate(Destination.Link(reportBuilder.linkRes))
                    }
                }
            } else {
                // Every promo after the first gets only its short title as a tappable link.
                val reportLayoutRedirect = PromoLinkBinding.inflate(LayoutInflater.from(this), reportLayout!!).link
                reportLayoutRedirect.setText(reportBuilder.shortTitle)
                reportLayoutRedirect.setOnClickListener {
                    // The isBusy flag ignores further taps until the previous container has
                    // finished its exit animation and been removed, so two switches cannot
                    // overlap.
                    if (!isBusy) {
                        isBusy = true
                        val previousLayout = reportLayout
                        val selected = this@PreloginActivity.reportBuilders[index]
                        val first = this@PreloginActivity.reportBuilders[0]
                        val model = presenter.value as PreloginViewModel
                        val selectEvent = selected.selectEvent
                        if (selectEvent != null) {
                            model.analytics.trackEvent(selectEvent)
                        }
                        // Selected promo moves to the top, the former top one to the end
                        this@PreloginActivity.reportBuilders.removeAt(index)
                        this@PreloginActivity.reportBuilders.removeAt(0)
                        this@PreloginActivity.reportBuilders.add(0, selected)
                        this@PreloginActivity.reportBuilders.add(first)
                        // A fresh container is built and filled in the new order, so the indices
                        // captured by the new link handlers match the reordered list.
                        addReportLayout()
                        this@PreloginActivity.reportBuilder(this@PreloginActivity.reportBuilders)
                        if (previousLayout != null) {
                            previousLayout.startAnimation(
                                loadAnimationWithCallbacks(R.anim.promo_exit, null, {
                                    // Removal is posted to the main looper, so the view is not
                                    // taken out of the hierarchy from inside the animation
                                    // callback; isBusy is cleared only after the removal.
                                    Handler(Looper.getMainLooper()).post {
                                        encoder().contentLayout.removeView(previousLayout)
                                        isBusy = false
                                    }
                                })
                            )
                        }
                        // At this point reportLayout is the new container, which slides in while
                        // the old one plays its exit animation.
                        reportLayout?.startAnimation(loadAnimationWithCallbacks(R.anim.promo_enter, null, null))
                    }
                }
            }
        }
    }

    override fun onBackPressed() {
        // Back closes the menu when it is showing; otherwise the default back handling runs.
        if (encoder().menuLayout.visibility == View.VISIBLE) {
            (presenter.value as PreloginViewModel).setMenuState(
                MenuState.Closed
            )
        } else {
            super.onBackPressed()
        }
    }

    private fun handleAction(responseCode: Int) {
        // Maps option, feature and promo codes to analytics and navigation. Several codes share
        // one branch (2, 13 and 14; 3, 4 and 22; 11 and 12), and 16 does the same as 7. Codes with
        // no branch, such as 8 or 17, do nothing.
        when (responseCode) {
            0 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction0()
                model.navigation.emit(Destination.Page(R.string.prelogin_explore_accounts_page))
            }
            1 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction1()
                model.navigation.emit(Action1Destination)
            }
            2, 13, 14 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction2()
                model.navigation.emit(Action2Destination)
            }
            3, 4, 22 -> (presenter.value as PreloginViewModel).navigation.emit(Action3Destination)
            5 -> (presenter.value as PreloginViewModel).onAction5()
            6 -> (presenter.value as PreloginViewModel).onAction6()
            7 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction7()
                model.navigation.emit(Action7Destination)
            }
            9 -> (presenter.value as PreloginViewModel).onAction9()
            10 -> (presenter.value as PreloginViewModel).onAction10()
            // Both codes open the menu by way of the view model state that setupVisuals observes.
            11, 12 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction11()
                model.setMenuState(MenuState.Open)
            }
            15 -> (presenter.value as PreloginViewModel).onAction15()
            16 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction7()
                model.navigation.emit(Action7Destination)
            }
            18 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction18()
                model.navigation.emit(Action18Destination)
            }
            19 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction19()
                model.navigation.emit(Action19Destination)
            }
            20 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction20()
                model.navigation.emit(Action20Destination)
            }
            21 -> (presenter.value as PreloginViewModel).onAction21()
            1000 -> (presenter.value as PreloginViewModel).onAction1000()
            1001 -> {
                val model = presenter.value as PreloginViewModel
                model.analytics.trackAction1001()
                model.navigation.emit(Destination.Link(R.string.prelogin_menu_link))
            }
        }
    }

    // Set while a promo switch animation is running
    private var isBusy = false

    /**
     * createIntent stores loginFlag, which setupVisuals reads and forwards to the login screen.
     * createIntentWithPendingItems always passes false and adds the items under the key
     * PENDING_ITEMS.
     */
    companion object {
        /** The pre-login screen; loginFlag tells whether a user is logged in. */
        @JvmStatic
        fun createIntent(context: Context, loginFlag: Boolean): Intent =
            Intent(context, PreloginActivity::class.java).putExtra("loginFlag", loginFlag)

        /** The pre-login screen (a login) that holds a push's data until the user has logged in. */
        @JvmStatic
        fun createIntentWithPendingItems(context: Context, items: ArrayList<DataItem>): Intent =
            createIntent(context, false).putParcelableArrayListExtra("PENDING_ITEMS", items)
    }

}
