/*
 * A parcelable record that adds an optional status to what BaseParcelable stores. It writes the
 * base fields first and the status after them.
 */
package o

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import support.BaseModel as ProcessingStatus

open class DocumentData : BaseParcelable {
    final override val label = "AEGroupElevatedFooter"
    var status: ProcessingStatus? = null

    constructor() : super()

    /**
     * Reads must mirror writeToParcel: the base constructor consumes its fields first, then an int
     * flag decides whether a status follows, and zero leaves status null.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.status = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) as ProcessingStatus? else null
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeNullableParcelable(parcel, this.status as Parcelable?)
    }

    override fun toString(): String {
        return label
    }

    final override fun checkRequiredFields() {
        super.checkRequiredFields()
    }

    companion object CREATOR : Parcelable.Creator<DocumentData> {
        override fun createFromParcel(parcel: Parcel): DocumentData {
            return DocumentData(parcel)
        }

        override fun newArray(size: Int): Array<DocumentData?> {
            return arrayOfNulls(size)
        }
    }
}
