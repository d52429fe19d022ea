package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.writeNullableInt
import support.BaseModel

open class Label : BaseModel {
    var extraCode: Int? = null
    var readIndex = -1
    lateinit var text: TextValue

    private val typeName = "AELabel"

    constructor()

    /**
     * The order is text, readIndex, then a presence flag and extraCode. writeToParcel must keep
     * the same order.
     */
    constructor(parcel: Parcel) : super(parcel) {
        text = parcel.readParcelableCompat()
        readIndex = parcel.readInt()
        // Only a zero flag maps extraCode to null, so a present value of 0 survives as 0.
        extraCode = if (parcel.readInt() != 0)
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
        parcel.writeInt(readIndex)
        parcel.writeNullableInt(extraCode)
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
