package core

/** A rule on a flag value (core.NegatedFlagRule): whether it matches, its priority, when it is active. */
abstract class FlagRule(@JvmField val source: FlagRuleSource) {
    abstract fun matches(value: Any?): Boolean

    abstract fun priority(): Int

    abstract fun isActive(state: FlagState): Boolean
}

/** Where a flag rule comes from (used only as a type). */
interface FlagRuleSource

/** The state a flag rule is checked in: its configuration says whether rules are enabled. */
class FlagState(@JvmField val config: Config) {
    class Config(@JvmField val enabled: Boolean)
}
