package o

import android.os.Parcel

/**
 * The element model that o's group models name ResponseElement (app.ResponseElement, o.DynamicElements' items),
 * base of the o element models that name their type with [typeName] and check their required fields in [validate]
 * (o.AEInteractive): an AE model (app.AEModel) whose write and read are those two.
 */
abstract class ResponseElement : app.AEModel, app.ResponseElement {
    constructor()

    constructor(parcel: Parcel) : super(parcel)

    abstract fun typeName(): String

    final override fun write(): String = typeName()

    open fun validate() {}

    final override fun read() = validate()
}
