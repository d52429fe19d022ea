package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

/** The view of the search result of o.ItemSectionBinding's layout: a plain layout. */
class SearchResultView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs)
