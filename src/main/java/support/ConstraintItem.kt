package support

/**
 * The kinds of constraint rule of an element in a constraint group: a side of the element tied to the parent's
 * (or a sibling's) side, or a marker that centres it with an offset (start/end) or ties its start or end
 * (top/bottom).
 */
sealed class ConstraintItem

object ParentStart : ConstraintItem()

object ParentEnd : ConstraintItem()

object ParentTop : ConstraintItem()

object ParentBottom : ConstraintItem()

object StartMarker : ConstraintItem()

object EndMarker : ConstraintItem()

object TopMarker : ConstraintItem()

object BottomMarker : ConstraintItem()
