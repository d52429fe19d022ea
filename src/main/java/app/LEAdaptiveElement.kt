/*
 * Wraps a required ElementContent and an optional note in a BaseModel that can travel through
 * Android parcels. After the superclass data, the element comes first and the note with its
 * presence flag second, in both the parcel constructor and writeToParcel. validate() adds a check
 * that element was assigned, and typeName() reports the fixed kind string.
 */
package app

import support.BaseModel

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class LEAdaptiveElement : BaseModel {

    private val kind = "LEAdaptiveElement"

    lateinit var element: ElementContent

    var note: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // The cast throws if the parcel yields null or a value that is not ElementContent.
        element = ParcelUtils.readParcelableCompat(parcel) as ElementContent
        // 0 means no note; any other int means a string follows.
        note = if (parcel.readInt() != 0) parcel.readString() else null
    }

    final override fun typeName(): String {
        return kind
    }

    override fun writeToParcel(parcel: Parcel, flag: Int) {
        super.writeToParcel(parcel, flag)
        parcel.writeString(element::class.java.name)
        parcel.writeParcelable(element as Parcelable, 0)
        // A null note writes only 0, while a note "x" writes 1 and then "x", the layout the
        // constructor reads back.
        note?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: parcel.writeInt(0)
    }

    override fun toString(): String {
        return "LEAdaptiveElement"
    }

    final override fun validate() {
        super.validate()
        if (!::element.isInitialized)
            throw RuntimeException("Required response field element of type LEAdaptiveElement is missing")
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LEAdaptiveElement> {
            override fun createFromParcel(parcel: Parcel): LEAdaptiveElement {
                return LEAdaptiveElement(parcel)
            }

            override fun newArray(size: Int): Array<LEAdaptiveElement?> {
                return arrayOfNulls(size)
            }
        }
    }
}
