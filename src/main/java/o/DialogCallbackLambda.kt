/*
 * On back press, takes the first action of the owner's templateResult and passes its nextAction to
 * handleAction, or null if any step is missing.
 */
package o

import kotlin.jvm.functions.Function1

internal class DialogCallbackLambda(private val owner: PinEntryDialogFragment<*>) : Function1<BackPressCallback, Unit> {
    override operator fun invoke(dialogController: BackPressCallback) {
        val action =
            (owner.templateResult?.actions?.getOrNull(0)?.action as ChainedAction?)?.nextAction
        owner.handleAction(action)
    }
}
