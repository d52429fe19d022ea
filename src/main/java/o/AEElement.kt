package o

import android.os.Parcel
import support.AEGroupModel

/**
 * Base of the group models named by elementType (their write) and checked by validate (their read).
 */
abstract class AEElement : AEGroupModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun elementType(): String

    final override fun write(): String = elementType()

    open fun validate() {}

    final override fun read() = validate()
}
