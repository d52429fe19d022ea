package support

import android.os.Parcel
import app.AEModel
import model.Action

/**
 * Model of a decorator: the element it wraps (descriptor), the click it adds, and what it sets on the wrapped
 * element's view: a background (a colour or an image address), layouts (context, then style), a weight in its
 * row and a gravity (-1 start, 0 centre, 1 end).
 */
abstract class ElementModel : AEModel {
    open lateinit var descriptor: AEModel

    @JvmField
    var clickHandler: Action? = null

    @JvmField
    var background: String? = null

    @JvmField
    var context: AELayout? = null

    @JvmField
    var style: AELayout? = null

    @JvmField
    var weight: Float? = null

    @JvmField
    var gravity: Int? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel)
}
