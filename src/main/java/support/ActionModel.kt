package support

import android.os.Parcel
import model.Action

/**
 * Model of a decorator whose click runs an action.
 */
abstract class ActionModel : ElementModel {
    lateinit var action: Action

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
