package support

import android.os.Parcel
import app.AEModel

/**
 * Model of a group of elements: its children, how many of them must be filled (0: every visible one), its
 * background colour, layout and height (or least height) in dp.
 */
abstract class AEGroupModel : AEInteractiveModel {
    @JvmField
    var children: MutableList<AEModel> = ArrayList()

    @JvmField
    var requiredCount: Int = 0

    @JvmField
    var backgroundColor: String? = null

    @JvmField
    var layout: AELayout? = null

    @JvmField
    var height: Int? = null

    @JvmField
    var minHeight: Int? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
