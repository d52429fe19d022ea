package o

import android.os.Parcel
import app.AEModel

/**
 * Base of the element models named by type (their write) and checked by validate (their read).
 */
abstract class BaseElement : AEModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun type(): String

    final override fun write(): String = type()

    open fun validate() {}

    final override fun read() = validate()
}
