package common

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The code-generating part of the scan screen (common.ScanBinding's generateCodeView), a plain container. */
class GenerateCodeView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
