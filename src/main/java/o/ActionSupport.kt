package o

import android.os.Parcel
import model.ChartBase

/**
 * Base of the element models named by actionName (their type name) and checked by execute (their validate).
 */
abstract class ActionSupport : ChartBase {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract val actionName: String

    final override fun typeName(): String = actionName

    open fun execute() {}

    final override fun validate() = execute()
}
