package app

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import hr.telleza.android.jimba.mUCI.sk.R

/**
 * The views of app.MessageCardView (layout view_message_card, merged into the card): the message's
 * title and the three-dots button. [bind] shows the card's data; a tap on the card runs its action
 * click, a tap on the button its three-dots callback (each must be set before its tap).
 */
class MessageCardBinding private constructor(val root: ViewGroup, val title: TextView, val button: Button) {

    fun bind(view: MessageCardView) {
        title.text = view.data?.title
    }

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup): MessageCardBinding {
            inflater.inflate(R.layout.view_message_card, parent, true)
            val binding = MessageCardBinding(parent, parent.findViewById(R.id.title), parent.findViewById(R.id.button))
            if (parent is MessageCardView) {
                parent.setOnClickListener { parent.onActionClick() }
                binding.button.setOnClickListener { parent.threeDotsCallback() }
            }
            return binding
        }
    }
}

/** What app.MessageCardView shows: the message's title. */
open class MessageData(@JvmField val title: CharSequence?)

/** View setup shared by the card's views: they take part in accessibility. */
object ViewUtils {
    @JvmStatic
    fun setup(view: android.view.View) {
        view.importantForAccessibility = android.view.View.IMPORTANT_FOR_ACCESSIBILITY_YES
    }
}
