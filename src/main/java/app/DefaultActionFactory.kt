/*
 * Extends ActionFactory, passing all four constructor arguments through unchanged; createAction
 * ignores the recognizer and parameters and returns a new DefaultPendingAction on each call.
 */
package app

class DefaultActionFactory
    : ActionFactory {
    public constructor(context: ActionContext, builder: ActionBuilder?, bootstrap: ActionBootstrap.Provider, config: ActionConfig) : super(
        context,
        builder,
        bootstrap,
        config
    ) {
    }

    override fun createAction(
        supportedRecognizer: String,
        parameters: List<ActionParameter>
    ): PendingAction {

        return DefaultPendingAction() as PendingAction

    }


}
