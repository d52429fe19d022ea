package app

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import android.widget.TextView
import o.bindText
import support.PromoMessageData

/**
 * The promo message element's view (layout element_ae_promo_message): shows the message's text, and a tap
 * runs the click action its binding sets.
 */
class PromoMessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {
    private val messageView = TextView(context)

    init {
        orientation = VERTICAL
        addView(messageView)
    }

    fun setMessageData(data: PromoMessageData?) {
        bindText(messageView, data?.message?.text)
    }

    fun setOnActionClick(action: () -> Unit) {
        setOnClickListener { action() }
    }
}
