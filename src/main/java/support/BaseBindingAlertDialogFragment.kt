/*
 * Wraps a data-binding layout in an AlertDialog that uses the DialogStyle theme. Subclasses supply
 * the layout id and a setupDialog hook. The binding is inflated on first access, which
 * onCreateDialog triggers, so setupDialog can already read it.
 */
package support

import hr.telleza.android.jimba.mUCI.sk.R
import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

abstract class BaseBindingAlertDialogFragment<LAYOUT_BINDING : ViewDataBinding> : BaseDialogFragment() {

    protected val binding: LAYOUT_BINDING by lazy {
        DataBindingUtil.inflate(LayoutInflater.from(context), getBindingLayoutId(), null, false)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        AlertDialog
            .Builder(requireContext(), R.style.DialogStyle)
            .setView(binding.getRoot())
            .create()
            .also {
                // The cast throws ClassCastException unless this fragment implements
                // DialogInterface.OnDismissListener.
                it.setOnDismissListener(this as DialogInterface.OnDismissListener)
                this.setupDialog()
            }

    protected abstract fun setupDialog()

    /** The dialog's layout, whose binding is [LAYOUT_BINDING]. */
    protected abstract fun getBindingLayoutId(): Int
}
