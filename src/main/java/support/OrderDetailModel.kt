package support

/**
 * What the order header layout (item_order_header) reads and calls back: whether its two actions show, and a tap on each.
 */
interface OrderDetailModel {
    fun hasActions(): Boolean

    fun onFirstAction()

    fun onSecondAction()
}
