/*
 * Holds the settings for an alert dialog: a title, a message and up to three buttons, each given
 * as text or as a string resource, plus whether the dialog can be cancelled.
 */
package o

import android.content.DialogInterface
import androidx.annotation.StringRes

/**
 * Every field is optional. When both text and resource are set, showDialog uses the text, and a
 * listener is used only if its button has text or a resource.
 */
data class DialogParams(
        val title: CharSequence? = null,
        @StringRes val titleRes: Int? = null,
        val message: CharSequence? = null,
        @StringRes val messageRes: Int? = null,
        val positiveButtonText: CharSequence? = null,
        @StringRes val positiveButtonTextRes: Int? = null,
        val positiveButtonListener: DialogInterface.OnClickListener? = null,
        val negativeButtonText: CharSequence? = null,
        @StringRes val negativeButtonTextRes: Int? = null,
        val negativeButtonListener: DialogInterface.OnClickListener? = null,
        val neutralButtonText: CharSequence? = null,
        @StringRes val neutralButtonTextRes: Int? = null,
        val neutralButtonListener: DialogInterface.OnClickListener? = null,
        val cancelable: Boolean = true
)
