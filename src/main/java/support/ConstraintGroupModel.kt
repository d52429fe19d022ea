package support

import android.os.Parcel

/**
 * Model of a group that places its children (constraint decorators) by their rules.
 */
abstract class ConstraintGroupModel : AEGroupModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
