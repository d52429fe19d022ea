package common

/** The item a common.ItemInfoRowBinding row shows: its texts, its icon, and what a tap on it does. */
interface ItemInfo {
    fun titleText(): String?

    fun iconText(): String?

    fun subtitleText(): String?

    fun labelText(): String?

    fun iconRes(): Int

    fun onItemClick()
}
