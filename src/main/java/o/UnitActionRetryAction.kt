/*
 * Continuation that navigates through LogFileManager.navigate with the stored flag, no source, the
 * intent's startingScreen extra and 6 as its last argument, where AuthSourceAction passes 2.
 */
package o

class UnitActionRetryAction(
    private val manager: LogFileManager,
    private val flag: Boolean
) : () -> Unit {
    override fun invoke() {
        read()
    }

    fun read() {
        LogFileManager.navigate(
            manager, flag, null, null,
            manager.intent?.getStringExtra("startingScreen"), 6
        )
    }
}
