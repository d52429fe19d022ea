package app

/**
 * Makes the pending action of a recognizer from its parameters (app.DefaultActionFactory makes a
 * [DefaultPendingAction] for any), in its [context], with its builder, bootstrap and settings.
 */
abstract class ActionFactory(
    @JvmField val context: ActionContext,
    @JvmField val builder: ActionBuilder?,
    @JvmField val bootstrap: ActionBootstrap.Provider,
    @JvmField val config: ActionConfig,
) {
    abstract fun createAction(supportedRecognizer: String, parameters: List<ActionParameter>): PendingAction
}

/** Types that an action factory is made with and handed (only named by app.DefaultActionFactory). */
interface ActionBuilder

interface ActionConfig

interface ActionParameter

class ActionBootstrap {
    interface Provider
}

/** An action made but not run yet. */
interface PendingAction

class DefaultPendingAction : PendingAction
