package app

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

/** The header view of an info screen (NonCitizenVerificationInfoBinding's continue button). */
open class InfoHeaderView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs)
