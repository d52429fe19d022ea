package support

import android.os.Parcel

/**
 * Model of the decorator that places an element in a constraint group: the element's name and its rules.
 */
abstract class ConstraintModel : ElementModel {
    @JvmField
    var id: String = ""

    @JvmField
    var constraints: List<ConstraintRule> = emptyList()

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
