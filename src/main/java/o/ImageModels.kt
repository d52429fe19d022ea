package o

import android.os.Parcel

/**
 * An image a server model holds (o.ImageData, o.IconPickerItem): its kinds (o.ImageWithLogic) give its type name,
 * check their required fields and write their fields after its own (it has none).
 */
abstract class Image : ParcelableModel {
    constructor()

    constructor(parcel: Parcel)

    abstract val type: String

    open fun checkRequiredFields() {}

    override fun writeToParcel(dest: Parcel, flags: Int) {}
}

/** The logic whose result picks o.ImageWithLogic's image; read back by its class name, used only as a type. */
interface LogicLookup : ParcelableModel
