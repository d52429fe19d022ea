/*
 * Callback that ignores its Unit argument and starts LoginNavigator with false and the manager's
 * flow, leaving the navigation to a UnitActionRetryAction.
 */
package o

class UnitActionRetry(
    private val manager: LogFileManager,
    private val text: String,
    private val flag: Boolean
) : (Unit) -> Unit {
    override fun invoke(p1: Unit) {
        handleUnit(p1)
    }

    fun handleUnit(unit: Unit) {
        LoginNavigator.launch(
            manager,
            false,
            manager.flow,
            text,
            UnitActionRetryAction(manager, flag)
        )
    }
}
