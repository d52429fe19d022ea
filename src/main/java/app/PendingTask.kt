package app

/**
 * Work that waits for a screen to run it.
 */
fun interface PendingTask {
    fun execute()
}
