/*
 * Parcelable holder for an optional text string: writeToParcel puts an int presence flag before
 * the string, and the Parcel constructor, reached through CREATOR, reads them back in that order
 * so a null text survives.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

class TextModel : ParcelableModel {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TextModel> = object : Parcelable.Creator<TextModel> {
            override fun createFromParcel(parcel: Parcel): TextModel {
                return TextModel(parcel)
            }

            override fun newArray(size: Int): Array<TextModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    @JvmField
    var text: String? = null

    constructor() : super()

    constructor(parcel: Parcel) : this() {
        // A leading flag tells whether the text was written.
        text = if (parcel.readInt() != 0) parcel.readString() else null
    }

    /**
     * The flag goes first, then the string; changing this order breaks the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (text != null) {
            parcel.writeInt(1)
            parcel.writeString(text)
        } else {
            parcel.writeInt(0)
        }
    }
}
