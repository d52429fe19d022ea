package o

/** The title item of a screen: its text and its state (the icon). */
class ItemViewModel(@JvmField val text: MarkupSource?, @JvmField val state: ItemState?)
