package support

import android.os.Parcel
import rpc.DataItem

/**
 * Model of a validator group: the rules its children's logged values must meet (key and expected value; a
 * null value wants the key absent).
 */
abstract class ValidatorGroupModel : AEGroupModel {
    @JvmField
    var rules: List<DataItem> = emptyList()

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
