package support

/**
 * One constraint of an element in a constraint group: its kind, its margin in dp, the sibling it is tied to
 * (none: the parent) and the sibling's side (none: the side the kind implies).
 */
class ConstraintRule(
    @JvmField val type: ConstraintItem,
    @JvmField val margin: Double?,
    @JvmField val targetId: String?,
    @JvmField val anchor: ConstraintItem?
)
