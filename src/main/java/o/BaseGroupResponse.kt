package o

import android.os.Parcel
import support.AEGroupModel

/** Base of the group models named by typeName (their write) and checked by validate (their read): o.DynamicElements. */
abstract class BaseGroupResponse : AEGroupModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun typeName(): String

    final override fun write(): String = typeName()

    open fun validate() {}

    final override fun read() = validate()
}
