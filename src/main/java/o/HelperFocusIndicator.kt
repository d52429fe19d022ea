package o

import android.view.View
import support.HelperItemBinding

/**
 * The view that shows a helper page's focus, which o.AppBarFocusListener shows and hides: its frame, the view that
 * applyRipple marks selected while focused.
 */
val HelperItemBinding.focusIndicator: View
    get() = frame
