package app

/**
 * The prefixed tag is computed once, when the object is first used.
 */
object ReceiverConstraintTag   {
    private val tag :kotlin.String = "BrdcstRcvrCnstrntTrckr".prefixedTag()
    fun tag(): String {
        return tag
    }
}
