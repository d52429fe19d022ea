/*
 * Shows a bottom sheet dialog whose main content, optional secondary block and optional
 * bottom-pinned footer are built from the fragment's BottomSheetModalData. Three one-shot layout
 * listeners each add the measured height of the header, the content or the footer to the shared
 * peekHeight field and push the total to the sheet behavior. The sheet callback moves the handle
 * arrow and the footer as the sheet slides, and it swaps the handle's click and accessibility text
 * when the sheet expands or collapses. Cancel, back, and a handle tap all lead to dismissSheet.
 * Build instances through create, so that modalData is set before onCreateDialog casts it.
 */
package app

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior
import hr.telleza.android.jimba.mUCI.sk.R
import kotlin.math.abs
import app.ModalEvent as Event

class ModalBottomSheetFragment : BaseModalFragment() {

    private var contentComponent: ModalComponent? = null
    private var footerComponent: ModalComponent? = null
    lateinit var binding: ModalSheetBinding
    /**
     * Running total in pixels, starting at 0. Example: header 48, content 300, footer 80 with 8
     * and 8 margins gives 48 + 300 + 96 = 444, whatever order the listeners fire in.
     */
    private var peekHeight: Int = 0

    /**
     * Set only when footer content exists and the sheet has a container view, so sheetCallback
     * checks isInitialized before touching it.
     */
    private lateinit var footerView: View

    /**
     * Built on first access with modalData as its only injection parameter, so modalData must
     * already be set by then; the NONE mode assumes access only from the main thread.
     */
    override val viewModel: ModalViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val parameters = { InjectionParameters(arrayOf<Any?>(modalData).toMutableList()) }
        val owner = { this }
        val factory = {
            ModelFactories.factoryFor(owner(), ModalViewModel::class, null, parameters, ScopeResolver.scopeOf(this))
        }
        ModelLazies.lazyModel(this, ModalViewModel::class, { owner().viewModelStore }, factory).value
    }

    /**
     * Appends the content component and then the footer component to the base list, each only when
     * it is non-null.
     */
    override fun components(): List<ModalComponent> {
        val list = super.components().toMutableList()
        if (contentComponent != null) {
            list.add(contentComponent!!)
        }
        if (footerComponent != null) {
            list.add(footerComponent!!)
        }
        return list
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A cancelable dialog reaches onCancel, which also runs dismissSheet.
        isCancelable = true
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // The inner dialog class sends back presses and arrow or tab keys to this fragment.
        val dialog = ModalSheetDialog(requireContext(), theme)
        dialog.window?.apply {
            // Clearing translucent status and drawing system bar backgrounds lets the window paint
            // its own status bar area; the window then fills the screen.
            clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS)
            addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS)
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }

        binding = BindingUtil.inflate(LayoutInflater.from(context), R.layout.fragment_adaptive_screen_modal_pull_up, null, false)
        binding.setViewModel(viewModel)

        dialog.setContentView(binding.root)
        // Arrow ratio 0 is the collapsed look; expandSheet sets -1, and sliding sets values
        // between them.
        binding.handle.setArrowRatio(0.0f)
        binding.handle.let { AccessibilityHelper.setDescription(it, it.context.getString(R.string.modal_sheet_handle)) }
        // The parent exists only after setContentView, because it is the sheet container the
        // dialog wraps around the root, so this must stay after that call.
        val parent = binding.root.parent as ViewGroup
        parent.setBackgroundResource(R.drawable.bg_adaptive_screen_modal)
        val layoutParams = parent.layoutParams as CoordinatorLayout.LayoutParams
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT
        val bottomSheetBehavior = dialog.getBehavior()
        val transportProperties = modalData as BottomSheetModalData
        // expandSheet sets up the handle directly, because sheetCallback is registered only on the
        // line after it.
        if (transportProperties.startExpanded) {
            expandSheet(bottomSheetBehavior)
        }
        bottomSheetBehavior.addBottomSheetCallback(sheetCallback)

        val addNewCardOptionsTitle = componentRegistry.factory()
        val context = this
        // Throws ClassCastException if mainContent is not a ComponentModel.
        val cardOptions = (modalData as BottomSheetModalData).mainContent as ComponentModel

        contentComponent =
                addNewCardOptionsTitle.createComponent(context, cardOptions, binding.contentContainer)

        // The view model gets the content model before the component is attached and its view is
        // added.
        viewModel.contentModel = contentComponent!!.model()
        contentComponent?.attach()

        binding.contentContainer.addView(contentComponent?.rootView())

        // Expands the sheet when a focused view ends up outside its visible area
        binding.contentContainer.viewTreeObserver.addOnGlobalFocusChangeListener { _, newFocus ->
            updateSheetOffset(bottomSheetBehavior, this, newFocus)
        }

        contentComponent?.rootView()?.let { view ->
            view.viewTreeObserver.addOnGlobalLayoutListener(ContentLayoutListener(view, this, bottomSheetBehavior))
        }

        val header: View = binding.header
        header.viewTreeObserver.addOnGlobalLayoutListener(
            PaddingLayoutListener(
                header,
                this,
                bottomSheetBehavior
            )
        )

        // The secondary block goes into the same container below the main content; no listener
        // adds its height to the peek height.
        val smartTransactionInfo = (modalData as BottomSheetModalData).secondaryContent
        if (smartTransactionInfo != null) {
            val receiptCardModal = componentRegistry.factory()
            extraComponent = receiptCardModal.createComponent(
                context, smartTransactionInfo, binding.contentContainer
            )
            binding.contentContainer.addView(
                extraComponent?.rootView()
            )
        }

        val repeatTransactionInfo = (modalData as BottomSheetModalData).footerContent
        if (repeatTransactionInfo != null) {
            // The footer is built only when the dialog has this container; otherwise the footer
            // data is ignored.
            val container: FrameLayout? = dialog.findViewById(R.id.container)

            if (container != null) {
                footerComponent = footerFactory.createFooter(
                    context,
                    repeatTransactionInfo,
                    parent
                )

                viewModel.footerModel = footerComponent!!.model()
                footerComponent?.attach()
                footerView = footerComponent?.rootView()!!

                // A bottom-gravity wrapper pins the footer to the bottom edge of the container,
                // over the scrolling content.
                val oNCloseRepeatDonationButton = FrameLayout(footerComponent?.rootView()?.context!!)
                val frameParams = FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                frameParams.gravity = Gravity.BOTTOM
                oNCloseRepeatDonationButton.layoutParams = frameParams
                oNCloseRepeatDonationButton.addView(footerView)
                container.addView(oNCloseRepeatDonationButton)

                footerView.viewTreeObserver.addOnGlobalLayoutListener(
                    HeightLayoutListener(
                        footerView,
                        this,
                        bottomSheetBehavior,
                        parent
                    )
                )

            }
        }

        // Each event is consumed once: hasBeenHandled is set before its content is read, so an
        // event delivered again yields null and is skipped.
        viewModel.actions.events.observe(
            this, object : ValueObserver<Any?> {
                override fun onChanged(value: Any?) {
                    handle(value as Event<ModalAction>?)
                }

                fun handle(p0: Event<ModalAction>?) {
                    p0?.let {
                        val event = if (!it.hasBeenHandled) {
                            it.hasBeenHandled = true
                            it.content
                        } else null
                        event?.let {
                            this@ModalBottomSheetFragment.handleAction(it)
                        }
                    }
                }
            })

        finishDialogSetup()
        getOnBackPressedDispatcher()

        return dialog
    }

    /**
     * Resolved from the fragment's scope on first use, which happens only when footer content is
     * present.
     */
    private val footerFactory: FooterComponentFactory by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        ScopeResolver.scopeOf(this).get(FooterComponentFactory::class, null, null) as FooterComponentFactory
    }

    /**
     * Handle click handler: it dismisses only when the sheet is expanded or the clicked view has
     * focus, and otherwise does nothing.
     */
    private val layoutCallback: (View?) -> Unit = {
        val behavior = (dialog as? BottomSheetDialogBase)?.getBehavior()
        if (behavior?.state == BottomSheetBehavior.STATE_EXPANDED || it?.hasFocus() == true) {
            dismissSheet()
        }
        Unit
    }

    private fun expandSheet(b: BottomSheetBehavior<*>) {
        b.state = BottomSheetBehavior.STATE_EXPANDED
        binding.handle.setArrowRatio(-1.0f)
        (binding.handle as View).apply {
            // Clicks are throttled with a 1001 ms interval.
            ViewClicks.setThrottledClick(this, 1001L, layoutCallback)
            AccessibilityHelper.setDescription(
                this,
                this.context.getString(R.string.unregistered_activate)
            )
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        dismissSheet()
    }

    private fun dismissSheet() {
        KeyboardHelper.hide(context, binding.root)
        // Hides the keyboard first, then queues a back-stack pop with no name and flags 0, then
        // runs the optional dismiss action.
        fragmentManager?.let { it.enqueueAction(it.PopBackStackOperation(null, -1, 0), false) }
        (modalData as BottomSheetModalData).onDismissAction?.let {
            handleAction(
                it
            )
        }
    }

    private val sheetCallback = object : BottomSheetBehavior.BottomSheetCallback() {
        // 4 is the value of BottomSheetBehavior.STATE_COLLAPSED.
        private var lastState = 4
        override fun onSlide(bottomSheet: View, slideOffset: Float) {
            // A negative offset means the sheet is between collapsed and hidden. The footer then
            // slides down by peekHeight times the offset size, so a 444 peek at -0.5 moves it 222
            // px.
            if (slideOffset < 0) {
                if (this@ModalBottomSheetFragment::footerView.isInitialized) {
                    footerView.translationY = peekHeight * abs(slideOffset)
                }
            } else {
                // At or above collapsed, the arrow follows the offset, from 0 at collapsed to -1
                // at expanded, and the footer is back in place.
                binding.handle.setArrowRatio(-slideOffset)
                if (this@ModalBottomSheetFragment::footerView.isInitialized) {
                    footerView.translationY = 0f
                }
            }
        }

        override fun onStateChanged(bottomSheet: View, newState: Int) {
            lastState = newState
            when (newState) {
                BottomSheetBehavior.STATE_EXPANDED -> {
                    val onExpandAction = (modalData as BottomSheetModalData).onExpandAction
                    if (onExpandAction != null) {
                        this@ModalBottomSheetFragment.handleAction(onExpandAction)
                    }
                    binding.handle.let {
                        ViewClicks.setThrottledClick(it, 1001L, layoutCallback)
                    }
                    binding.handle.let {
                        AccessibilityHelper.setDescription(it, it.context.getString(R.string.unregistered_activate))
                    }
                }

                // With the click listener cleared, tapping the handle of a collapsed sheet does
                // nothing.
                BottomSheetBehavior.STATE_COLLAPSED -> {
                    binding.handle.let {
                        it.setOnClickListener(null)
                        AccessibilityHelper.setDescription(it, it.context.getString(R.string.modal_sheet_handle_expand))
                    }
                }
            }
        }
    }

    /**
     * Returns null because the content view is set on the dialog in onCreateDialog.
     */
    override fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View? = null

    inner class ModalSheetDialog(context: Context, theme: Int) : BottomSheetDialogBase(context, theme) {

        /**
         * Back closes the sheet through dismissSheet instead of the default dialog handling.
         */
        override fun onBackPressed() {
            dismissSheet()
        }

        override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
            val expanded = getBehavior().state == BottomSheetBehavior.STATE_EXPANDED
            // Keyboard navigation expands a sheet that is not fully open
            if ((keyCode == KeyEvent.KEYCODE_DPAD_LEFT || keyCode == KeyEvent.KEYCODE_DPAD_UP ||
                        keyCode == KeyEvent.KEYCODE_DPAD_RIGHT || keyCode == KeyEvent.KEYCODE_DPAD_DOWN ||
                        keyCode == KeyEvent.KEYCODE_TAB) && !expanded
            ) {
                expandSheet(getBehavior())
            }
            // The key still goes to super, so focus navigation continues after the sheet expands.
            return super.onKeyDown(keyCode, event)
        }
    }

    // Adds the measured height of the content to the peek height
    private class ContentLayoutListener(
        private val view: View,
        private val registrar: ModalBottomSheetFragment,
        private val behavior: BottomSheetBehavior<*>
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            // Removing itself first makes this height count once; left registered, it would add
            // the height again on every layout pass.
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            registrar.peekHeight = registrar.peekHeight + view.measuredHeight
            behavior.peekHeight = registrar.peekHeight
        }
    }

    // Adds the measured height of the header to the peek height
    private class PaddingLayoutListener(
        private val view: View,
        private val registrar: ModalBottomSheetFragment,
        private val behavior: BottomSheetBehavior<*>
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            registrar.peekHeight = registrar.peekHeight + view.measuredHeight
            behavior.peekHeight = registrar.peekHeight
        }
    }

    // Adds the footer height to the peek height and keeps the content clear of the footer
    private class HeightLayoutListener(
        private val view: View,
        private val registrar: ModalBottomSheetFragment,
        private val behavior: BottomSheetBehavior<*>,
        private val group: ViewGroup
    ) : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(this)
            // The footer's vertical margins count too: measured 80 with margins 8 and 8 adds 96.
            val params = registrar.footerView.layoutParams as FrameLayout.LayoutParams
            val extraHeight = view.measuredHeight + params.topMargin + params.bottomMargin
            registrar.peekHeight = registrar.peekHeight + extraHeight
            behavior.peekHeight = registrar.peekHeight
            // The content container takes the sheet container's padding plus the footer height at
            // the bottom, so its last items can scroll clear of the pinned footer.
            registrar.binding.contentContainer.setPaddingRelative(
                group.paddingStart,
                group.paddingTop,
                group.paddingEnd,
                group.paddingBottom + extraHeight
            )
            // Setting the same params again requests a new layout.
            registrar.footerView.layoutParams = params
        }
    }

    companion object {
        @JvmStatic
        private fun updateSheetOffset(
            behavior: BottomSheetBehavior<*>,
            d: ModalBottomSheetFragment,
            v: View?
        ) {
            // If v is null, the rect stays empty and actualView is null, so nothing happens.
            val visiblePaddingArea = Rect()
            v?.getGlobalVisibleRect(visiblePaddingArea)

            // The focused view's grandparent is the area its visible rect is checked against.
            val actualView: View? = v?.parent?.parent as? View
            if (actualView != null) {
                val parentRect = Rect()
                actualView.getGlobalVisibleRect(parentRect)
                // Expands only a collapsed sheet whose focused view is not fully inside that area,
                // for example a field that lies below the peek line.
                if (parentRect.contains(visiblePaddingArea).not() && behavior.state == BottomSheetBehavior.STATE_COLLAPSED) {
                    d.expandSheet(behavior)
                }
            }
        }

        /**
         * Sets modalData and modalCallback on a new fragment before the system creates its dialog.
         */
        fun create(data: BottomSheetModalData, callback: ModalCallback): ModalBottomSheetFragment {
            val fragment = ModalBottomSheetFragment()
            fragment.modalData = data
            fragment.modalCallback = callback
            return fragment
        }
    }
}
