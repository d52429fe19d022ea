/*
 * Builds an alert dialog whose title, message and single button text come from string resource ids
 * stored in the fragment's arguments. Pressing the button calls onButtonClick, which looks for a
 * Listener and then dismisses the dialog. When arguments or context are missing, the base class
 * builds the dialog instead.
 */
package app

import android.app.Dialog
import android.os.Bundle
import androidx.appcompat.app.AlertDialog as AppAlertDialog
import support.ActionDialogClickListener
import support.BaseDialogFragment

class MessageDialogFragment : BaseDialogFragment(){

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val arguments = this.arguments
        val context = context

        // Both values are needed here: the arguments hold the resource ids, and the context
        // resolves them to text.
        return if (arguments != null && context != null) {
            val builder = AppAlertDialog.Builder(context)
            // Every id read here must be present in the arguments, because getInt returns 0 for a
            // key that is absent.
            val titleResId = arguments.getInt(ARG_TITLE_RES_ID)
            builder.setTitle(builder.context.getText(titleResId))
            val messageResId = arguments.getInt(ARG_MESSAGE_RES_ID)
            builder.setMessage(builder.context.getText(messageResId))
            val positiveResId = arguments.getInt(ARG_POSITIVE_RES_ID)
            // The dialog has only a positive button, and its clicks go to onButtonClick for this fragment.
            val listener = ActionDialogClickListener { onButtonClick(this) }
            builder.setPositiveButton(builder.context.getText(positiveResId), listener)
            builder.create()
        } else super.onCreateDialog(savedInstanceState)
    }

    /**
     * Has no members. Being implemented by the fragment, its parent fragment, its target fragment
     * or its activity is all that onButtonClick checks for.
     */
    interface Listener

    companion object {
        private const val ARG_DIALOG_ID = "dialogId"
        private const val ARG_TITLE_RES_ID = "titleResId"
        private const val ARG_MESSAGE_RES_ID = "messageResId"
        private const val ARG_POSITIVE_RES_ID = "buttonResId"

        @JvmStatic
        fun onButtonClick(
            fragment: MessageDialogFragment
        ) {
            fragment.arguments?.getInt(ARG_DIALOG_ID)
            // Looks for a listener on the fragment, its parent, its target and its activity, in that order.
            val listener = fragment as? Listener
                ?: fragment.parentFragment as? Listener
                ?: fragment.targetFragment as? Listener
                ?: fragment.activity as? Listener
            // Dismisses the dialog whether or not any Listener was found.
            fragment.dismiss()
        }
    }
}
