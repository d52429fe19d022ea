/*
 * Named screen action carrying optional arguments and an optional callback.
 */
package app

open class ScreenAction(
    @JvmField val name: String?,
    @JvmField var arguments: Map<String, Any?>?,
    @JvmField var action: (() -> Unit)? = null
) {

    @JvmField
    val id = nextId++

    companion object {
        private var nextId = 12345
    }

    open fun type(): String? = name

    /**
     * When action is set it alone runs; only when action is null are arguments handed to every
     * ArgumentsNode under the current screen's root.
     */
    open fun execute(schedule: ActionContext) {
        action?.invoke() ?: run {
            schedule.currentScreen()?.rootNode?.read()?.forEach {
                (it as? ArgumentsNode)?.read(arguments)
            }
        }
    }

    open fun afterSchedule(schedule: ActionContext) {
    }
}
