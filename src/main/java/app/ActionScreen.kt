package app

/**
 * A screen that shows what the server sends and can ask for it again.
 */
interface ActionScreen {
    fun reload()
}
