/*
 * Bundles a section's items, the section and an AnalyticsEventLogger. toString labels them with
 * names other than the property names.
 */
package o

data class SettingsSpiCall(
    var items: List<SettingsItem>,
    var section: SettingsSection?,
    var logger: AnalyticsEventLogger,
) {
    override fun toString(): String =
        "ListContext(elements=$items, listElements=$section, consumedData=$logger)"
}
