package o

/** The data of o.ItemDetailBindingBase's layout; o.ItemDetailBinding passes it a click on the item. */
abstract class ItemDetailModel {
    abstract fun onItemClicked()
}
