package o

import android.os.Parcel
import support.AEInteractiveModel

/**
 * Base of the interactive list models named by typeName (their write) and checked by validate (their read).
 */
abstract class BaseListResponse : AEInteractiveModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun typeName(): String

    final override fun write(): String = typeName()

    open fun validate() {}

    final override fun read() = validate()
}
