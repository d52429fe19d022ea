package app

/**
 * Holds a scan's recognizer result (the response app.DlBackResultHolder is made with) and the
 * entries read from it; the base reads none.
 */
open class RecognizerResultHolder<T>(@JvmField val response: T) {
    open fun items(): List<ResultEntry> = emptyList()
}
