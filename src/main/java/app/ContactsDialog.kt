package app

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import o.extractFullNameNativeSet

/**
 * The dialog of a contacts selector action (ActionContactsSelectorDialog): its title and text, over
 * the [screen] that asked for it.
 */
class ContactsDialog : AppCompatDialogFragment() {

    var selectorAction: extractFullNameNativeSet? = null

    var screen: ActionHost? = null

    fun showDialog(manager: FragmentManager, tag: String?) {
        show(manager, tag)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AppDialog.Builder(requireContext()).apply {
        params.title = selectorAction?.dialogTitle
        params.message = selectorAction?.detail
    }.create()
}
