/*
 * Builds its view model lazily, with a factory resolved against this fragment's scope, and binds
 * it to the layout in setupViews. After that, view-model events drive its behaviour: Dismiss goes
 * to a Callback found by ListenerLookup, and Dial turns a string resource into a tel: URI and
 * opens it. The enabled flag, session token, header state and extra text are all read from that
 * same view model.
 */
package app

import hr.telleza.android.jimba.mUCI.sk.R

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.annotation.StringRes

/**
 * Screen that can be dismissed through a [Callback] or used to call the support number.
 */
class ContactSupportFragment : BaseEventFragment<ScanEvents>() {
    /**
     * The view model store and factory both come from this fragment, so the instance lives as long
     * as the fragment's store.
     */
    private val viewModel: ContactSupportViewModel by run {
        val ownerProducer = { this }
        ViewModelLazies.create(
            this,
            ContactSupportViewModel::class,
            { ownerProducer().viewModelStore },
            {
                FactoryResolver.resolve(
                    ownerProducer(),
                    ContactSupportViewModel::class,
                    null,
                    null,
                    ScopeLookup.scopeOf(this)
                )
            }
        )
    }
    /**
     * Read from the view model once, on first access; later changes in the view model are not seen
     * through this property.
     */
    private val enabledLazy = lazy { viewModel.enabled }
    override val enabled: Boolean by enabledLazy
    private val sessionTokenLazy = lazy { viewModel.sessionToken }
    override val sessionToken: String by sessionTokenLazy

    /**
     * Handle [ScanMessage] events.
     */
    override fun handleEvent(message: ScanMessage) {
        when (message) {
            is ContactSupportViewModel.Event.Dismiss -> {
                // When no Callback is found, the safe call makes a dismiss event do nothing.
                ListenerLookup.find(this, null, Callback::class.java)?.onAction()
            }
            is ContactSupportViewModel.Event.Dial -> dialContactSupport(message.numberRes)
            else -> super.handleEvent(message)
        }
    }

    /**
     * Open a dialer for the contact support number.
     */
    private fun dialContactSupport(@StringRes phoneNumberRes: Int) {
        // The resource is resolved to text first because the URI must contain the digits, for
        // example "tel:" followed by the number string.
        val phoneNumber = getString(phoneNumberRes)

        // With no attached context, the dial request is dropped silently.
        context?.let { mContext ->
            val intent = Intent(Intent.ACTION_VIEW, Uri.parse("tel:$phoneNumber"))
            // startActivity runs only when some activity resolves the intent, so a device without
            // a matching app gets no launch attempt.
            intent.resolveActivity(mContext.packageManager)?.let {
                mContext.startActivity(intent)
            }
        }
    }

    /**
     *  Receives the dismiss action; looked up from this fragment.
     */
    interface Callback {
        fun onAction()
    }

    override fun setupViews(savedInstanceState: Bundle?) {
        requireBinding().setViewModel(viewModel)
    }

    /**
     * The view model itself serves as the header state, so header content follows the same object
     * bound in setupViews.
     */
    override val scanState: VariantHeaderView get() = viewModel
    override fun getExtraText(): String = getString(viewModel.extraTextId)
    override val layoutResId: Int get() = R.layout.error_handling_event_log_fragment

    companion object
}
