/*
 * Shows a list of parcelable orders for the host to confirm or reject, configured entirely by
 * arguments written in newInstance and read back lazily. setupViews fills the title, subtitle and
 * count text from orderCount, and builds the list adapter with the SignalListener returned by
 * find. Confirm logs the optional button name, then passes the analytics token method to
 * SignalCallbacks.onConfirm. Reject logs and opens a dialog, and only its yes button reaches
 * rejectWithCta, which logs again and calls onReject.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.os.Bundle
import android.os.Parcelable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import app.AnalyticsTracker
import app.BindingFragment as BaseBindingFragment

class OrderReviewFragment : BaseBindingFragment<SignalBinding>(), SignalView {

    override fun getLayoutResId(): Int = R.layout.signal

    private val analyticsPageName by lazy { arguments?.getString(ARGUMENT_ANALYTICS_PAGE_NAME) }
    override fun getSessionToken() = analyticsPageName
    override fun getPlaybackState() = "trans"
    /**
     * The toolbar shows exactly when the buttons are hidden. The lambda reads showButtons only on
     * first access, after all initializers have run, so its later declaration is fine.
     */
    private val showToolbar by lazy { !showButtons }
    override fun isShowToolbar(): Boolean = showToolbar

    private val showButtons by lazy { arguments?.getBoolean(ARGUMENT_SHOW_BUTTONS) == true }
    override fun isShowButtons(): Boolean = showButtons

    private val nextButtonName by lazy { arguments?.getString(ARGUMENT_NEXT_BUTTON_NAME) }
    private val rejectButtonName by lazy { arguments?.getString(ARGUMENT_REJECT_BUTTON_NAME) }
    private val analyticsTokenMethod by lazy { arguments?.getString(ARGUMENT_ANALYTICS_TOKEN_METHOD) }
    /**
     * Falls back to 0 when the key is absent, which happens whenever newInstance got a null
     * orderCount.
     */
    private val orderCount by lazy {
        arguments?.getInt(ARGUMENT_NUMBER_OF_ORDERS, 0) ?: 0
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.attachPresenter(this)
        // An explicit title argument wins. Otherwise an orderCount of 3 picks the plural title,
        // while 1 or 0 picks the single one.
        binding.titleText.text = arguments?.getString(ARGUMENT_TITLE)
         ?: getString(if (orderCount > 1) R.string.signal_title_plural else R.string.signal_title_single)
        binding.subtitleText.text = getString(if (orderCount > 1) R.string.signal_subtitle_multiple_orders else R.string.signal_subtitle)
        arguments?.run {
            // The adapter is set only when order data is present; otherwise the list keeps no
            // adapter.
            getParcelableArrayList<Parcelable>(ARGUMENT_ORDER_DATA)?.let {
                // Once we have our arguments, setup the recyclerview
                binding.ordersList.run {
                    adapter = OrdersAdapter(it, find<SignalListener>())
                    layoutManager = LinearLayoutManager(context)
                }
            }
        }
        // An orderCount of 2 shows the count text formatted with "2". An orderCount of 0 hides the
        // view with GONE, so it takes no space.
        if (orderCount > 0) {
           binding.countText.text = getString(R.string.signal_order_count, orderCount.toString())
        } else {
            binding.countText.visibility = View.GONE
        }
    }

    interface SignalCallbacks: SignalListener {
        fun onConfirm(method: String?)
        fun onReject()
    }

    override fun onRejectClicked() {
        rejectButtonName?.let {
            AnalyticsTracker.logEvent(context, it, "trans")
        }
        AnalyticsTracker.logScreenEvent(context, "online:token:qr:review:reject", "trans")
        // Rejection is not final until the positive button is pressed; the negative button only
        // dismisses the dialog.
        AlertDialog.Builder(requireContext())
            .setTitle(R.string.signal_reject_title)
            .setMessage(if (orderCount > 1) R.string.signal_reject_confirm_plural else R.string.signal_reject_confirm_single)
            .setPositiveButton(R.string.yes_reject) { _, _ ->
                rejectWithCta(this)
            }
            .setNegativeButton(R.string.no, null)
            .create()
            .show()
    }

    override fun onConfirmClicked() {
        nextButtonName?.let {
            AnalyticsTracker.logEvent(context, it, "trans")
        }
        // analyticsTokenMethod is null when newInstance was not given one. Nothing is called if
        // find returns null.
        find<SignalCallbacks>()?.onConfirm(analyticsTokenMethod)
    }

    companion object {
        private const val ARGUMENT_SHOW_BUTTONS = "showButtons"
        private const val ARGUMENT_ORDER_DATA = "orderData"
        private const val ARGUMENT_NUMBER_OF_ORDERS = "numberOfOrders"
        private const val ARGUMENT_TITLE = "title"
        private const val ARGUMENT_ANALYTICS_PAGE_NAME = "analyticsPageName"
        private const val ARGUMENT_NEXT_BUTTON_NAME = "nextButtonName"
        private const val ARGUMENT_REJECT_BUTTON_NAME = "rejectButtonName"
        private const val ARGUMENT_ANALYTICS_TOKEN_METHOD = "analyticsTokenMethod"

        /**
         * The string arguments are stored even when null. orderCount is written only when
         * non-null, so getInt's default of 0 applies otherwise.
         */
        fun newInstance(showButtons: Boolean, orders: List<Parcelable>, orderCount: Int? = null, title: String? = null, analyticsPageName: String? = null, nextButtonName: String? = null, rejectButtonName: String? = null, analyticsTokenMethod: String? = null): OrderReviewFragment = OrderReviewFragment().apply {
            arguments = Bundle().apply {
                putBoolean(ARGUMENT_SHOW_BUTTONS, showButtons)
                putParcelableArrayList(ARGUMENT_ORDER_DATA, orders.toArrayList())
                orderCount?.let { putInt(ARGUMENT_NUMBER_OF_ORDERS, it) }
                putString(ARGUMENT_TITLE, title)
                putString(ARGUMENT_ANALYTICS_PAGE_NAME, analyticsPageName)
                putString(ARGUMENT_NEXT_BUTTON_NAME, nextButtonName)
                putString(ARGUMENT_REJECT_BUTTON_NAME, rejectButtonName)
                putString(ARGUMENT_ANALYTICS_TOKEN_METHOD, analyticsTokenMethod)
            }
        }

        /**
         * Logs the confirmed rejection and tells the host that the orders were rejected.
         */
        @JvmStatic
        fun rejectWithCta(fragment: OrderReviewFragment) {
            // This event marks the confirmed rejection, separate from the screen event logged when
            // the dialog opened.
            AnalyticsTracker.logEvent(fragment.context, "online:token:qr:review:reject:cta+reject", "trans")
            fragment.find<SignalCallbacks>()?.onReject()
        }
    }
}
