package app

/**
 * A dialog as a view model asks for it: title and message (text or string id), the positive and negative buttons
 * (text or string id, and what each runs), a neutral button, an icon; [cancelable] lets Back close it.
 */
class DialogConfig(
    val title: String?,
    val titleRes: Int?,
    val message: String?,
    val messageRes: Int?,
    val positiveText: String?,
    val positiveRes: Int?,
    val positiveAction: (() -> Unit)?,
    val negativeText: String?,
    val negativeRes: Int?,
    val negativeAction: (() -> Unit)?,
    val neutralRes: Int?,
    val neutralAction: (() -> Unit)?,
    val iconRes: Int?,
    val cancelable: Boolean
) {
    /** A dialog of string ids with a positive and a negative button, the positive running [onPositive] (support.PointsMapFragment). */
    constructor(titleRes: Int, messageRes: Int, positiveButtonRes: Int, onPositive: () -> Unit, negativeButtonRes: Int) :
        this(null, titleRes, null, messageRes, null, positiveButtonRes, onPositive, null, negativeButtonRes, null, null, null, null, true)
}
