/*
 * A parcelable element with a nullable text that falls back to defaultText when it is unset.
 * Parcel data goes after the superclass fields as an int presence flag, followed by a string only
 * when the flag is 1. The reading constructor mirrors that order after super(parcel) has read its
 * part. Because writeToParcel writes displayRead() rather than the raw text, an unset text comes
 * back from a round trip as the default.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class TextValueElement : ParcelableElement {

    @JvmField
    var text: String? = null

    // Falls back to the default text when no text is set
    fun displayRead(): String? {
        // Both null and "" fall back, so text "" with defaultText "x" returns "x".
        return if (text == null || text?.length == 0) {
            defaultText
        } else {
            text
        }
    }

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A zero flag means no string follows, so nothing is read and text stays null.
        text = if (parcel.readInt() != 0) parcel.readString() else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        // If text is "" and defaultText is null, flag 0 is written and the copy reads back null
        // instead of "".
        displayRead()?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }
    }

    companion object {

        /**
         * Android looks this creator up as a static field, which is why it uses JvmField.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<TextValueElement> = object :
            Parcelable.Creator<TextValueElement> {

            override fun newArray(size: Int): Array<TextValueElement?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(source: Parcel): TextValueElement {
                return TextValueElement(source)
            }

        }
    }

}
