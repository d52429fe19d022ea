package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

/** The colours of a button in one state (normal, pressed, disabled): text, fill and border ("dashed" or solid). */
class ButtonStateColors() : ParcelableModel {
    lateinit var textColor: String
    var backgroundColor: String? = null
    var borderColor: String? = null
    var borderStyle: String? = null

    constructor(parcel: Parcel) : this() {
        textColor = parcel.readString() ?: ""
        backgroundColor = parcel.readString()
        borderColor = parcel.readString()
        borderStyle = parcel.readString()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(textColor)
        dest.writeString(backgroundColor)
        dest.writeString(borderColor)
        dest.writeString(borderStyle)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ButtonStateColors> {
            override fun createFromParcel(source: Parcel) = ButtonStateColors(source)
            override fun newArray(size: Int) = arrayOfNulls<ButtonStateColors>(size)
        }
    }
}
