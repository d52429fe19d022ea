package support

import android.os.Parcel
import model.Action

/**
 * Model of a decorator whose long click runs an action.
 */
abstract class LongClickModel : ElementModel {
    abstract val longClickAction: Action

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
