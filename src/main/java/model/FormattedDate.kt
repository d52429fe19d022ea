/*
 * Holds a date with its display text, subtext and optional extra text, and moves it through an
 * Android Parcel. The date travels as a presence flag followed by its epoch milliseconds. The two
 * required strings follow unflagged, and the extra text gets its own flag. The Parcel constructor
 * reads these in the same sequence.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import java.util.Date
import o.ParcelableModel

public open class FormattedDate() : ParcelableModel {
    public var date: Date? = null
    public lateinit var text: String
    public lateinit var subtext: String
    public var extraText: String? = null
    public var typeName: String = "FormattedDate"
    public constructor(parcel: Parcel) : this() {
        val readBoolean = parcel.readInt() != 0
        // The long is the value written from Date.time, so the rebuilt Date points to the same
        // instant; a date at time 0 is written as 1 then 0L.
        this.date = if (readBoolean) Date(parcel.readLong()) else null
        // A missing string is read back as empty text
        val string = parcel.readString() ?: ""
        this.text = string
        val string2 = parcel.readString() ?: ""
        this.subtext = string2
        val readBoolean2 = parcel.readInt() != 0
        this.extraText = if (readBoolean2) parcel.readString() else null
    }

    public override fun describeContents(): Int {
        return 0
    }

    public override fun writeToParcel(parcel: Parcel, flags: Int) {
        val parcelLocal = date
        if (parcelLocal != null) {
            parcel.writeInt(1)
            parcel.writeLong(parcelLocal.time)
        } else {
            parcel.writeInt(0)
        }
        // Both lateinit strings must be set before this point, or reading them throws.
        parcel.writeString(text)
        parcel.writeString(subtext)
        val parcelLocal2 = extraText
        if (parcelLocal2 != null) {
            parcel.writeInt(1)
            parcel.writeString(parcelLocal2)
        } else {
            parcel.writeInt(0)
        }
    }

    public override fun toString(): String = "FormattedDate"

    public companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FormattedDate> = object : Parcelable.Creator<FormattedDate> {
            public override fun createFromParcel(source: Parcel): FormattedDate = FormattedDate(source)
            public override fun newArray(size: Int): Array<FormattedDate?> = arrayOfNulls(size)
        }
    }
}
