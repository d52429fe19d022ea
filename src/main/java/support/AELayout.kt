package support

/**
 * The paddings of a group's view, in dp (null keeps the view's own).
 */
class AELayout(
    @JvmField val paddingStart: Int?,
    @JvmField val paddingTop: Int?,
    @JvmField val paddingEnd: Int?,
    @JvmField val paddingBottom: Int?
)
