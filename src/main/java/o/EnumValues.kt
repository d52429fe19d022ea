package o

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The layout o.HungaryPayerIdParserResult1 cuts its corners from: a plain frame. */
open class EnumValues(context: Context, attrs: AttributeSet?, defStyle: Int) : FrameLayout(context, attrs, defStyle)
