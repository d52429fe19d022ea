package o

import app.ImageModel

/**
 * The state of an item as the screens' title shows it: its icon; an image-text card (o.ImageTextCardBindingImpl)
 * reads its two images and texts and the observer a tap on the card unregisters.
 */
class ItemState @JvmOverloads constructor(
    @JvmField val icon: ImageModel?,
    @JvmField val image1: app.ImageSource? = null,
    @JvmField val text1: TextValue? = null,
    @JvmField val image2: app.ImageSource? = null,
    @JvmField val text2: TextValue? = null,
    @JvmField val observer: ItemObserver? = null,
)

/** Observes an item (registered in o.ItemModel's listeners); used only as a type. */
interface ItemObserver
