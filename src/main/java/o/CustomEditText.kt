package o

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText

/** The edit text a screen can hand to o.CzechiaVariabilniSymbolParserResult1.setEditText in place of its own. */
open class CustomEditText @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    TextInputEditText(context, attrs)
