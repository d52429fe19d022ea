package o

import android.os.Bundle
import android.view.View
import hr.telleza.android.jimba.mUCI.sk.R
import support.PinFormBinding
import support.PinFormViewModel

/**
 * Changing (or, [newInstance]'s isReset, resetting: no current PIN) the token's PIN on the change PIN form
 * (fragment_change_pin, support.PinFormBinding): the new PIN twice; the current PIN is checked by the
 * server's login (App.verifyPin); then the PIN changed screen (o.PinChangedFragment), whose done is the host's.
 */
class ChangePinFragment : BaseFragment<PinFormBinding>(), PinFormViewModel, PinChangedFragment.Listener {
    override val layoutResId: Int get() = R.layout.fragment_change_pin
    override val isShowToolbar: Boolean = false
    override val sessionToken: String = "online:token:settings:change+pin"

    interface Listener {
        fun onDoneClicked()
    }

    private val isReset get() = requireArguments().getBoolean("isReset")

    override fun setupViews(savedInstanceState: Bundle?) {
        binding.setViewModel(this)
        binding.title.setText(R.string.token_new_pin)
        binding.btnConfirm.setText(R.string.token_confirm)
        binding.inputCurrentPin.hint = getString(R.string.token_current_pin)
        binding.inputCurrentPin.visibility = if (isReset) View.GONE else View.VISIBLE
        binding.inputNewPin.hint = getString(R.string.token_new_pin)
        binding.inputConfirmNewPin.hint = getString(R.string.token_confirm_new_pin)
    }

    override fun onConfirmClicked() {
        val newPin = binding.inputNewPin.text.orEmpty()
        if (newPin.isEmpty() || newPin != binding.inputConfirmNewPin.text) {
            binding.inputConfirmNewPin.setError(getString(R.string.token_pin_mismatch))
            return
        }
        binding.inputConfirmNewPin.setError(null)
        if (isReset) return showPinChanged()
        val current = binding.inputCurrentPin.text.orEmpty()
        RequestExecutor.execute({ App.from(requireContext()).verifyPin(current) }) { showPinChanged() }
            .apply { onError = { ErrorReporter.report(activity, it) } }
            .show(parentFragmentManager)
    }

    /** The form gives way to the PIN changed screen, in its rootView. */
    private fun showPinChanged() {
        val root = binding.rootContainer
        for (i in 0 until root.childCount) root.getChildAt(i).visibility = if (root.getChildAt(i) == binding.rootView) View.VISIBLE else View.GONE
        childFragmentManager.beginTransaction().replace(R.id.rootView, PinChangedFragment()).commit()
    }

    override fun onResult() {
        app.ListenerLookup.find(this, null, Listener::class.java)?.onDoneClicked()
        parentFragmentManager.popBackStack()
    }

    companion object {
        fun newInstance(listener: Listener, isReset: Boolean) = ChangePinFragment().apply {
            arguments = Bundle().apply { putBoolean("isReset", isReset) }
        }
    }
}
