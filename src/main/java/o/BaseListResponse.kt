package o

import android.os.Parcel
import app.ImageFactors
import support.AEInteractiveModel
import support.ListElement
import support.ListResult

/**
 * Base of the interactive list models named by typeName (their write) and checked by validate (their read);
 * they hold a list's items ([ListElement]).
 */
abstract class BaseListResponse : AEInteractiveModel, ListElement {
    override var factors: ImageFactors? = null
    override var position = 0
    override var result: ListResult? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun typeName(): String

    final override fun write(): String = typeName()

    open fun validate() {}

    final override fun read() = validate()
}
