/*
 * Dialog fragment that lists a product's detail rows under a toolbar with a back arrow. initViews
 * passes the argument data and its items to the injected presenter's encryptAndSend. On success,
 * the returned string is kept and each detail becomes a DetailRow; a row with no subtext gets its
 * subtitle from extractField on that string. On failure, an error dialog closes the screen when
 * dismissed. ItemAdapter binds the rows and sends icon taps back to onActionClick.
 */
package support

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.transition.Slide
import androidx.transition.TransitionSet
import core.BaseCardEncryptor
import core.SessionData
import hr.telleza.android.jimba.mUCI.sk.R
import model.LinkedModel
import o.ActionProductDetailsEncrypted
import o.ItemProductDetailsBinding
import org.koin.android.ext.android.inject

class ProductDetailsFragment : BaseBindingDialogFragment<ActivityBinding>(), OnActionClickListener {

    private val presenter by inject<BaseCardEncryptor>()

    /**
     * Set by newInstance before the fragment is shown; initViews reads it straight away.
     */
    private var data: ActionProductDetailsEncrypted by FragmentArgument()

    /**
     * Assigned only in the success callback, so reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var recyclerCardItems: String
    private var itemsAdapter: ItemAdapter? = null

    override fun initViews(savedInstanceState: Bundle?) {
        binding.titleText.text = data.screenTitle

        binding.toolbar.apply {
            val backIcon = BackArrowDrawable(context)
            // Decorative icons get no content description
            setNavigationContentDescription(
                backIcon.contentDescription?.takeUnless { it.equals("DECORATIVE_IMAGE", ignoreCase = true) }
            )
            setNavigationIcon(backIcon)
            setNavigationOnClickListener { finishActivity() }
        }

        // A null items list becomes an empty mutable list. The rows and adapter are built only
        // inside the success callback, so the list stays empty until encryptAndSend reports back.
        presenter.encryptAndSend(
            data,
            data.items?.toMutableList() ?: mutableListOf(),
            (requireContext().applicationContext as BankingApplication) as SessionData,
            (requireContext().applicationContext as BankingApplication).dependencies(),
            childFragmentManager,
            {
                recyclerCardItems = it
                // Subtitle fallback: use subtext when it is non-null. Otherwise use extractField
                // on the returned string with extraText, or "" if extraText is null. If that call
                // also yields null, the subtitle is "".
                binding.itemsList.adapter = itemsAdapter ?: ItemAdapter(
                    data.details.map { detail ->
                        DetailRow(
                            title = detail.text,
                            subtitle = detail.subtext ?: (presenter.extractField(it, detail.extraText
                                    ?: "") ?: ""),
                            icon = detail.linked,
                            result = detail.background
                        )
                    },
                    this@ProductDetailsFragment
                )
                // Set alongside the adapter in the same callback, so the list only lays out once
                // data exists.
                binding.itemsList.layoutManager = LinearLayoutManager(context)
            },
            { e ->
                showErrorDialog(context, e.message, R.string.dialog_ok, onDismiss = { closeScreen() })
            }
        )
    }

    private fun finishActivity() {
        // Hands back navigation to the activity. Nothing happens if the fragment is no longer
        // attached.
        activity?.onBackPressed()
    }

    override fun getLayoutId(): Int = 2131951931
    override fun getBindingLayoutId(): Int = R.layout.dialog_product_details

    /** A row's icon action is a navigation action: the web view's opens here, the others go to the activity. */
    override fun onActionClick(action: LinkedModel) {
        (action as? model.Action)?.let { onNavigationAction(it) }
    }

    companion object {
        /**
         * Builds the fragment with its argument and a 300 ms slide-in enter transition.
         */
        fun newInstance(it: ActionProductDetailsEncrypted) =
            ProductDetailsFragment().apply {
                data = it
                enterTransition = TransitionSet().apply {
                    setDuration(300L)
                    addTransition(
                        Slide().apply {
                            // Only the view with this id slides. Other views in the layout appear
                            // without that animation.
                            addTarget(R.id.screenModalContainer)
                        }
                    )
                }
            }
    }

    class ItemAdapter(
        private var items: List<DetailRow>,
        private val host: OnActionClickListener
    ) :
        RecyclerView.Adapter<ItemAdapter.ItemViewHolder>() {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder =
            ItemViewHolder(
                ItemProductDetailsBinding.inflate(LayoutInflater.from(parent.context), parent)
            )

        override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
            val item = items[position]
            holder.binding.apply {
                title.text = item.title
                subtitle.text = item.subtitle
                icon.apply {
                    // A row with a linked action shows the icon, loads its image and wires the
                    // tap. Otherwise the icon is hidden and its listener is cleared, so a recycled
                    // holder does not keep the previous row's icon or click.
                    item.icon?.also { action ->
                        visibility = View.VISIBLE
                        loadImage(action.image, null, null, false)
                        setOnClickListener { host.onActionClick(action) }
                        applyClickableStyle()
                    } ?: run {
                        visibility = View.GONE
                        setOnClickListener(null)
                    }
                }
                // Both branches set visibility, so a recycled holder never shows a stale result
                // image for a row that has none.
                item.result?.also {
                    result.visibility = View.VISIBLE
                    result.loadImage(it, null, null, false)
                } ?: run {
                    result.visibility = View.GONE
                }
            }

        }

        override fun getItemCount(): Int = items.size

        inner class ItemViewHolder(val binding: ItemProductDetailsBinding) : RecyclerView.ViewHolder(binding.root)
    }
}
