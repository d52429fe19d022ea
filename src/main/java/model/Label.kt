package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableInt
import support.BaseModel

open class Label : BaseModel {
    var maxLines: Int? = null
    var textAlignment = -1
    lateinit var text: TextValue

    private val typeName = "AELabel"

    constructor()

    /**
     * The order is text, textAlignment, then a presence flag and maxLines. writeToParcel must keep
     * the same order.
     */
    constructor(parcel: Parcel) : super(parcel) {
        text = parcel.readParcelableCompat()
        textAlignment = parcel.readInt()
        // Only a zero flag maps maxLines to null, so a present value of 0 survives as 0.
        maxLines = if (parcel.readInt() != 0)
            parcel.readInt()
        else
            null
    }

    /**
     * Unlike the other types here, write() and read() are not final, so subclasses may override
     * them.
     */
    override fun typeName(): String {
        return typeName
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // Class name first so the reader can restore the concrete type
        parcel.writeString((text as Parcelable).javaClass.name)
        parcel.writeParcelable(text as Parcelable, 0)
        parcel.writeInt(textAlignment)
        parcel.writeNullableInt(maxLines)
    }

    override fun toString(): String {
        return "AELabel"
    }

    override fun validate() {
        super.validate()
        if (!::text.isInitialized) {
            throw RuntimeException("Required response field text of type AELabel is missing")
        }
    }

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Label> {
            override fun createFromParcel(parcel: Parcel): Label {
                return Label(parcel)
            }

            override fun newArray(size: Int): Array<Label?> {
                return arrayOfNulls(size)
            }
        }
    }
}
