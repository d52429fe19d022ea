package support

import android.content.Context
import androidx.recyclerview.widget.DividerItemDecoration

/** The divider drawn between the rows of a vertical list. */
class ListDividerDecoration(context: Context?) : DividerItemDecoration(requireNotNull(context), VERTICAL)
