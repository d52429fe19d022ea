package support

import android.content.Context
import android.util.AttributeSet
import android.widget.TextView
import kotlin.jvm.functions.Function0

/* Types of support.MessageBindingImpl: the message view, its data, its element and its presenter. */

/** A message's data: its text and the action a tap on it runs. */
class MessageData(@JvmField val text: CharSequence?, @JvmField val action: ElementAction?)

/** A message element: its data. */
class MessageElement(@JvmField val messageData: MessageData)

/** Runs a message's action. */
fun interface MessageActionHandler {
    fun handle(action: ElementAction)
}

/** What a message binding binds (its variable 11): the element and the handler of its action. */
interface MessagePresenter {
    val element: Any?
    val actionHandler: MessageActionHandler
}

/** The message view: shows the message's text; a tap runs the action click its binding sets. */
class MessageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : TextView(context, attrs) {
    fun setMessageData(data: MessageData?) {
        text = data?.text
    }

    fun setOnActionClick(action: Function0<Unit>) {
        setOnClickListener { action.invoke() }
    }
}

/** The message view's action click: hands the click to its binding. */
class ActionClickCallback(private val listener: Listener) : Function0<Unit> {
    interface Listener {
        fun onActionInvoked(): Unit?
    }

    override fun invoke() {
        listener.onActionInvoked()
    }
}
