/*
 * A Parcelable text value. Only text is written to the parcel and read back, and a null read
 * becomes an empty string. styleTag is not written, so after unparcelling it holds TYPE again.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class StyledString: StyledContent {
    /**
     * The no-arg constructor leaves this unset, and reading it before assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var text: String
    @JvmField var styleTag: String = TYPE

    constructor()

    constructor(parcel: Parcel): this() {
        with(parcel) {
            text = readString() ?: ""
        }
    }
    constructor(value: String) {
        text = value
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(text)
        }
    }

    /**
     * Returns the type name, not the text.
     */
    override fun toString(): String = TYPE

    companion object {
        const val TYPE: String = "StyledString"

        @Suppress("unused")
        @JvmField val CREATOR: Parcelable.Creator<StyledString> = object : Parcelable.Creator<StyledString> {
            override fun createFromParcel(parcel: Parcel) = StyledString(parcel)

            override fun newArray(size: Int): Array<StyledString?> = arrayOfNulls(size)
        }
    }
}
