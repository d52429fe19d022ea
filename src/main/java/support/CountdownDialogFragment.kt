/*
 * Alert dialog that shows the remaining time, in seconds, taken from a ReasonViewModel built
 * through Koin's factory. During setup it watches the view model's events to show an ad and fills
 * the message and the title's accessibility text. It closes on OK, and dismissing it reports user
 * interaction to the activity.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.content.DialogInterface
import androidx.fragment.app.createViewModelLazy
import o.DialogTimeoutBinding
import org.koin.android.ext.android.getKoinScope
import org.koin.core.annotation.KoinInternalApi
import org.koin.androidx.viewmodel.ViewModelOwner
import org.koin.androidx.viewmodel.ext.android.getViewModelFactory

internal class CountdownDialogFragment :
    BaseBindingAlertDialogFragment<DialogTimeoutBinding>() {
    /**
     * The view model lives in this fragment's own ViewModelStore, and Koin's scope supplies the
     * factory.
     */
    @OptIn(KoinInternalApi::class)
    private val viewModel: ReasonViewModel by createViewModelLazy(
        ReasonViewModel::class,
        { viewModelStore },
        factoryProducer = {
            getViewModelFactory({ ViewModelOwner.from(this) }, ReasonViewModel::class, null, null, null, getKoinScope())
        }
    )

    override fun getBindingLayoutId() = R.layout.dialog_timeout

    override fun setupDialog() {
        viewModel.events.observe(this) {
            if (it is UiEvent.ShowAd) {
                // Assumes the application object is an AdApplication, and the cast throws
                // otherwise.
                activity?.let { it1 -> (it1.applicationContext as AdApplication).showAd(it1) }
            }
        }
        val title = getString(R.string.jmrtd)
        val message =
            getString(R.string.activiteitenplan, (viewModel.remaining.millis / 1000).toString())
        binding.title.contentDescription = "$title\n$message"
        binding.info.text = message
        val button = binding.okButton
        button.postDelayed({ button.isFocusable = true }, 100)
        binding.okButton.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        activity?.onUserInteraction()
    }
}
