/*
 * Holds six required ids, an optional id and three optional labels, and only enabled can change
 * after construction.
 */
package app

data class ItemConfig
(
    internal val firstId: Int,
    internal val secondId: Int,
    internal val thirdId: Int,
    internal val fourthId: Int,
    internal val fifthId: Int,
    internal val sixthId: Int,
    internal val optionalId: Int? = null,
    var enabled: Boolean,
    internal val firstLabel: String? = null,
    internal val secondLabel: String? = null,
    internal val thirdLabel: String? = null
) {
    companion object
}
