package o

import android.os.Parcel
import support.AEGroupModel

/**
 * Base of the group models named by label (their write) and checked by validate (their read).
 */
abstract class DocumentImageBase : AEGroupModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun label(): String

    final override fun write(): String = label()

    open fun validate() {}

    final override fun read() = validate()
}
