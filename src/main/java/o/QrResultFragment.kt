package o

import android.os.Bundle
import android.widget.TextView
import app.ReviewItems
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * A scanned QR code's content: its rows (a row with sub-rows opens them), the message, and (with buttons)
 * confirm, which goes on to the token with the flow type, and reject, back to the QR home.
 */
class QrResultFragment : TokenScreen<QrResultFragment.Listener>(Listener::class.java) {
    override val sessionToken: String? get() = arguments?.getString("screenName")
    @Suppress("UNCHECKED_CAST")
    private val items: List<ReviewItems.Item>? get() = arguments?.getSerializable("items") as List<ReviewItems.Item>?

    interface Listener {
        fun onQrConfirmed(p0: String)
        fun returnToQrHome()
        fun onEntryClicked(p0: ReviewItems.Item)
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        val args = requireArguments()
        binding.message.text = args.getString("message")
        if (args.containsKey("count")) binding.title.text = args.getInt("count").toString()
        items.orEmpty().forEach { item ->
            binding.items.addView(TextView(requireContext()).apply {
                text = when (item) {
                    is ReviewItems.Item.Header -> item.title
                    is ReviewItems.Item.Field -> listOfNotNull(item.title, item.content).joinToString(": ")
                    is ReviewItems.Item.Pair -> "${item.title}: ${item.value}"
                }
                setOnClickListener { listener?.onEntryClicked(item) }
            })
        }
        if (args.getBoolean("showButtons")) {
            binding.show(binding.primaryButton, getString(R.string.token_confirm)) {
                listener?.onQrConfirmed(args.getString("flowType").orEmpty())
            }
            binding.show(binding.secondaryButton, getString(R.string.token_cancel)) { listener?.returnToQrHome() }
        } else binding.primaryButton.visibility = android.view.View.GONE
    }

    companion object {
        fun newInstance(showButtons: Boolean, items: List<ReviewItems.Item>?, count: Int? = null, message: String? = null,
                        screenName: String? = null, confirmCtaName: String? = null, rejectCtaName: String? = null,
                        flowType: String? = null) = QrResultFragment().apply {
            arguments = Bundle().apply {
                putSerializable("items", items?.let { ArrayList(it) })
                putBoolean("showButtons", showButtons)
                count?.let { putInt("count", it) }
                putString("message", message)
                putString("screenName", screenName)
                putString("confirmCtaName", confirmCtaName)
                putString("rejectCtaName", rejectCtaName)
                putString("flowType", flowType)
            }
        }
    }
}
