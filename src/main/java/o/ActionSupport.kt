package o

import android.os.Parcel
import app.AEModel

/**
 * Base of the element models named by actionName (their write) and checked by execute (their read).
 */
abstract class ActionSupport : AEModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract val actionName: String

    final override fun write(): String = actionName

    open fun execute() {}

    final override fun read() = execute()
}
