package o

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import app.NonCitizenVerificationInfoBindingImpl
import app.NonCitizenVerificationInfoViewModel
import app.UiEvent
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The non-citizen verification info screen (the ID choice's second option): its binding
 * (app.NonCitizenVerificationInfoBindingImpl) takes the view model CitizenVerificationInfo, whose navigation the
 * screen follows: the request-code dialog, whose call dials the bank's contact number (StartContactActivity), and
 * continue, the verification form (NonCitizenVerificationFragment).
 */
class NonCitizenVerificationInfoFragment : Fragment() {
    val viewModel = CitizenVerificationInfo(AnalyticsTracker.DEFAULT)

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_non_citizen_verification_info, container, false)
        NonCitizenVerificationInfoBindingImpl(null, view).apply {
            setEvent(viewModel)
            executePendingBindings()
        }
        return view
    }

    /** The screen follows its view model for its whole life (not its view's): back from the form, no event comes again. */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel.navigationEvent.observe(this) { event ->
            when (event) {
                NonCitizenVerificationInfoViewModel.Destination.Continue -> app.FragmentNavigation.showFragment(requireActivity(), id,
                    NonCitizenVerificationFragment(), true, null)
                is UiEvent.ShowDialog -> showDialog(event.config)
                is CitizenVerificationInfo.Companion.StartContactActivity ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + getString(event.contactResId))))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        activity?.setTitle(viewModel.titleResId)
        app.AnalyticsTracker.trackScreen(context, viewModel.screenName, "activation")
    }

    private fun showDialog(config: app.DialogConfig) {
        AlertDialog.Builder(requireContext()).setCancelable(config.cancelable)
            .setMessage(config.message ?: config.messageRes?.let { getString(it) })
            .setPositiveButton(config.positiveText ?: config.positiveRes?.let { getString(it) }) { _, _ -> config.positiveAction?.invoke() }
            .setNegativeButton(config.negativeText ?: config.negativeRes?.let { getString(it) }) { _, _ -> config.negativeAction?.invoke() }
            .show()
    }
}
