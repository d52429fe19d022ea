package o

import android.os.Parcel
import support.AEGroupModel

/**
 * Base of the group models named by label (their write) and checked by checkRequiredFields (their read).
 */
abstract class BaseParcelable : AEGroupModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract val label: String

    final override fun write(): String = label

    open fun checkRequiredFields() {}

    final override fun read() = checkRequiredFields()
}
