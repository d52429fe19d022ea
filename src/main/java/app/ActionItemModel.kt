package app

import model.Action
import o.TextValue

/** An action row as app.ActionItemBindingImpl binds it: its data (an [ActionItemData]) and who takes its actions. */
class ActionItemModel(val data: Any?, val actionHandler: ActionListener)

/**
 * What an action row shows: its texts, labels, indicator and background, the action a tap on the row runs and the one
 * whose image it shows at its start (a tap there runs it).
 */
class ActionItemData(
    val title: TextValue? = null,
    val subtitle: TextValue? = null,
    val description: TextValue? = null,
    val contentDescription: String? = null,
    val showIndicator: Boolean = false,
    val backgroundColor: String? = null,
    val labels: LabelTexts? = null,
    val imageAction: Action? = null,
    val clickAction: Action? = null
)

/** The two labels of an action row. */
class LabelTexts(val primary: String?, val secondary: String?)
