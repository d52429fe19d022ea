package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.content.DialogInterface
import androidx.fragment.app.createViewModelLazy

internal class CountdownDialogFragment :
    BaseBindingAlertDialogFragment<DialogCountdownBinding>() {
    private val viewModel: ReasonViewModel by createViewModelLazy(
        ReasonViewModel::class,
        { viewModelStore },
        factoryProducer = {
            viewModelFactory(this, ReasonViewModel::class, null, null, componentScope(this))
        }
    )

    override fun bindView() {
        viewModel.events.observe(this) {
            if (it is UiEvent.ShowAd) {
                // Throws ClassCastException if the application object is not an AdApplication.
                activity?.let { it1 -> (it1.applicationContext as AdApplication).showAd(it1) }
            }
        }
        val title = getString(R.string.jmrtd)
        val message =
            getString(R.string.activiteitenplan, (viewModel.remaining.millis / 1000).toString())
        binding.title.contentDescription = "$title\n$message"
        binding.message.text = message
        val button = binding.button
        // The button only becomes focusable 100 ms after binding.
        button.postDelayed({ button.isFocusable = true }, 100)
        binding.button.setOnClickListener { dismiss() }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Reports the dismissal to the activity as user interaction.
        activity?.onUserInteraction()
    }
}
