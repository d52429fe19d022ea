/*
 * Supplies fixed settings lists to a settings screen, and reads and writes the selected code
 * through the CodeStore. Primary items are built as enabled and secondary items as disabled.
 * getOptions pairs two resource ids with the first entry of AppConfig.getCodes() and the fixed
 * value "en".
 */
package support

import android.content.res.Resources

open class FilenameSource(
    private val store: CodeStore,
    private val resources: Resources
) : SettingsProvider {
    final override fun getSelectedCode(): String = store.getCode()

    final override fun setSelectedCode(code: String) {
        store.setCode(code)
    }

    /**
     * A new mutable list is built on each call, so the config check below is made again every
     * time.
     */
    override fun getPrimaryItems(): List<SettingItem> {
        val items = mutableListOf(
            SettingItem.of(5, true),
            SettingItem.of(0, true),
            SettingItem.of(6, true)
        )
        // The last item is only offered when the config enables it
        if (AppConfig.isOptionalItemEnabled()) {
            items.add(SettingItem.of(2, true))
        }
        return items
    }

    override fun getExtraItems(): List<ExtraItem> = emptyList()

    override fun getSecondaryItems(): List<SettingItem> = listOf(
        SettingItem.of(1, false),
        SettingItem.of(3, false),
        SettingItem.of(4, false),
        SettingItem.of(11, false),
        SettingItem.of(12, false)
    )

    final override fun getOptions(): List<ValueOption> {
        val formattedDuration = AppConfig.getCodes().get(0)
        return listOf(
            ValueOption(
                2131887015,
                formattedDuration
            ),
            ValueOption(
                2131887017,
                "en"
            ),
        )
    }
}
