package support

import androidx.fragment.app.DialogFragment

/**
 * Base of the app's dialogs.
 */
abstract class BaseDialogFragment : DialogFragment()
