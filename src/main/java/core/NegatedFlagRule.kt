/*
 * A flag rule that matches a false Boolean value, has a fixed priority of 5, and is active while
 * the state's config is enabled.
 */
package core

class NegatedFlagRule(style: FlagRuleSource) : FlagRule(style) {

    override fun matches(value: Any?): Boolean {
        return !(value as Boolean)
    }

    override fun priority(): Int {
        return priority
    }

    override fun isActive(state: FlagState): Boolean {
        return state.config.enabled
    }

    private val priority = 5
}
