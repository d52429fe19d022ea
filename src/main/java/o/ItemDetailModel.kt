package o

/** The data of o.ItemDetailBindingBase's layout; used only as a type. */
open class ItemDetailModel
