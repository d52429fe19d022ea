package support

/** The settings a settings screen offers and its selected code (support.FilenameSource). */
interface SettingsProvider {
    fun getSelectedCode(): String
    fun setSelectedCode(code: String)
    fun getPrimaryItems(): List<SettingItem>
    fun getExtraItems(): List<ExtraItem>
    fun getSecondaryItems(): List<SettingItem>
    fun getOptions(): List<ValueOption>
}

/** A settings row: its kind [id] and whether it is shown [enabled]. */
class SettingItem private constructor(val id: Int, val enabled: Boolean) {
    companion object {
        @JvmStatic
        fun of(id: Int, enabled: Boolean) = SettingItem(id, enabled)
    }
}

/** An extra settings row. */
interface ExtraItem

/** An option: its label string [labelRes] and [value]. */
class ValueOption(val labelRes: Int, val value: String)

/** Where the selected code is kept. */
interface CodeStore {
    fun getCode(): String
    fun setCode(code: String)
}
