package o

import app.ImageModel

/** The state of an item as the screens' title shows it: its icon. */
class ItemState(@JvmField val icon: ImageModel?)
