package app

import model.Action
import o.MarkupSource

/**
 * An actions card as its face (app.ActionsCardBinding) binds it: the card's model, where its actions go, and the
 * time of its last accepted card tap (taps within a second of it are dropped).
 */
class ActionsCardComponent(@JvmField val model: ActionsCardModel?, @JvmField val actionHandler: ActionHost) {
    @JvmField
    val clickThrottle = ClickThrottle()

    class ClickThrottle {
        @JvmField
        var lastClickTime = 0L
    }
}

/** What an actions card shows: its texts, its image and background colour, a text pair, and its two actions. */
class ActionsCardModel {
    @JvmField var title: MarkupSource? = null
    @JvmField var subtitle: MarkupSource? = null
    @JvmField var heading: MarkupSource? = null
    @JvmField var description: MarkupSource? = null
    @JvmField var footer: MarkupSource? = null
    @JvmField var message: String? = null
    @JvmField var backgroundColor: String? = null
    @JvmField var image: ImageModel? = null
    @JvmField var textPair: TextPair? = null
    /** The action of a tap on the card, and of a tap on its icon. */
    @JvmField var cardAction: CardAction? = null
    @JvmField var iconAction: CardAction? = null
}

typealias CardAction = Action
typealias TextPair = Pair<String?, String?>
