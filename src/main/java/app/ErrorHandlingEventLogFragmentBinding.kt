package app

import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import hr.telleza.android.jimba.mUCI.sk.R
import o.NoVariableBinding

/**
 * The binding of error_handling_event_log_fragment (the support screen): its text, and its call and close
 * buttons, which go to the bound view model.
 */
class ErrorHandlingEventLogFragmentBinding(component: DataBindingComponent?, root: View) : NoVariableBinding(component, root, 0) {
    val extraText: TextView = root.findViewById(R.id.eventExtraText)
    val callButton: Button = root.findViewById(R.id.eventCallButton)
    val closeButton: Button = root.findViewById(R.id.eventCloseButton)

    private var viewModel: ContactSupportViewModel? = null

    fun setViewModel(viewModel: ContactSupportViewModel?) {
        this.viewModel = viewModel
        callButton.setOnClickListener { this.viewModel?.onCall() }
        closeButton.setOnClickListener { this.viewModel?.onDismiss() }
    }
}
