package support

import android.os.Parcel
import app.AEModel

/**
 * Model of an element that takes part in its screen's data: its name (id) and whether it starts enabled.
 */
abstract class AEInteractiveModel : AEModel {
    @JvmField
    var id: String = ""

    @JvmField
    var enabled: Boolean = true

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
