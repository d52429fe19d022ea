package o

import android.os.Parcel
import app.AEModel

/** Base of the element models named by label (their write) and checked by validate (their read): o.FrontFullDocumentImage. */
abstract class DocumentBase : AEModel {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun label(): String

    final override fun write(): String = label()

    open fun validate() {}

    final override fun read() = validate()
}
