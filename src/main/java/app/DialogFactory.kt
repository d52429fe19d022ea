/*
 * Builds dialogs through two companion overloads. One returns the fragment made by
 * VerifyContactDataFragment.newInstance from the title, button text, pin and name. The other
 * inflates DialogViewBinding into a plain Dialog with no title bar and a transparent window
 * background.
 */
package app

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import app.DisplayTextBindings as TextViewBinder

class DialogFactory {
    companion object {
        /** The screen where the code sent to the user's phone or e-mail is typed (app.VerificationErrorCallback). */
        fun createDialog(title: String, buttonText: String, pin: String?, name: String?): androidx.fragment.app.Fragment =
            o.VerifyContactDataFragment.newInstance(title, buttonText, pin, name)

        /** Builds an untitled dialog with a transparent background and an optional text. */
        fun createDialog(context: Context, forceCancelable: Boolean, text: DisplayText?): Dialog {
            val dialog: Dialog = Dialog(context)

            val dialogBinding: DialogViewBinding = DialogViewBinding.inflate(LayoutInflater.from(context))

            // The text view is bound and made visible only when a text is given.
            if (text != null) {
                TextViewBinder.bindText(dialogBinding.textView, text)
                dialogBinding.textView.visibility = View.VISIBLE
            }

            dialog.setCanceledOnTouchOutside(false)
            // With forceCancelable false, cancelability comes from the Boolean that
            // Dispatcher.dispatch returns; touches outside never dismiss the dialog either way.
            dialog.setCancelable(if (forceCancelable) true else Dispatcher.dispatch(arrayOf(), 69216285, -69216282, System.currentTimeMillis().toInt()) as Boolean)
            // Window features must be requested before setContentView, so this call has to stay
            // above it.
            dialog.window!!.requestFeature(Window.FEATURE_NO_TITLE)
            dialog.setContentView(dialogBinding.root)
            dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            return dialog
        }
    }
}
