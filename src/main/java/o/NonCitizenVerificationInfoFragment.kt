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
import app.UiEvent
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The non-citizen verification info screen (the ID choice's second option): its binding
 * (app.NonCitizenVerificationInfoBindingImpl) takes the view model CitizenVerificationInfo, whose navigation the
 * screen follows: the request-code dialog, whose call dials the bank's contact number (StartContactActivity).
 */
class NonCitizenVerificationInfoFragment : Fragment() {
    val viewModel = CitizenVerificationInfo(AnalyticsTracker())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_non_citizen_verification_info, container, false)
        NonCitizenVerificationInfoBindingImpl(null, view).apply {
            setEvent(viewModel)
            executePendingBindings()
        }
        return view
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        activity?.setTitle(viewModel.titleResId)
        viewModel.navigationEvent.observe(viewLifecycleOwner) { event ->
            when (event) {
                is UiEvent.ShowDialog -> showDialog(event.config)
                is CitizenVerificationInfo.Companion.StartContactActivity ->
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("tel:" + getString(event.contactResId))))
            }
        }
    }

    override fun onResume() {
        super.onResume()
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
