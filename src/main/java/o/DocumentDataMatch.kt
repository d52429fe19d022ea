/*
 * A parcelable grid list that adds an int count, default 2, to the fields of BaseListResponse;
 * toString and typeName return the same fixed text.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class DocumentDataMatch : BaseListResponse {
    @JvmField
    var count: Int = 2
    private val label: String = "AEGridList"

    override fun toString(): String = "AEGridList"

    final override fun typeName(): String = label

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // count is read after the parent's fields because writeToParcel writes it last; changing
        // either order shifts every later read.
        count = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeInt(count)
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DocumentDataMatch> = object : Parcelable.Creator<DocumentDataMatch> {
            override fun newArray(size: Int): Array<DocumentDataMatch?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): DocumentDataMatch = DocumentDataMatch(parcel)
        }
    }
}
