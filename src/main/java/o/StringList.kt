/*
 * Parcelable list of strings held in cachedItems, filled either from a parcel or, on first access,
 * by splitting optionalText on delimiter. The items getter computes the list only once, so later
 * changes to optionalText are not reflected until cachedItems is set back to null.
 */
package o

import android.os.Parcel
import android.os.Parcelable

class StringList : AbstractParcelable {
    @JvmField
    var cachedItems: List<String>? = null
    val items: List<String>
        get() {
            if (cachedItems == null) {
                // Example: text "a,b" with delimiter "," gives [a, b]; a null text gives an empty
                // list.
                cachedItems = optionalText?.split(delimiter) ?: emptyList()
            }

            return cachedItems!!
        }

    constructor() : super()

    constructor(`in`: Parcel) : super(`in`) {
        val size = `in`.readInt()
        // A negative size leaves cachedItems null, so items falls back to splitting optionalText;
        // null strings are skipped, so the list can be shorter than size.
        if (size >= 0) {
            val items: MutableList<String> = ArrayList()
            for (i in 0 until size) {
                `in`.readString()?.let { items.add(it) }
            }
            cachedItems = items
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val items = items
        // Always writes a non-negative count, since items never returns null.
        dest.writeInt(items.size)
        for (item in items) {
            dest.writeString(item)
        }
    }

    companion object {
        @JvmField @Suppress("unused")
        val CREATOR: Parcelable.Creator<StringList?> = object : Parcelable.Creator<StringList?> {
            override fun createFromParcel(`in`: Parcel): StringList {
                return StringList(`in`)
            }

            override fun newArray(size: Int): Array<StringList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
