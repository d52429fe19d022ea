/*
 * A parcelable async protected group that adds no fields to BaseAsyncGroupResponse. Its toString
 * and typeName return the same fixed text, and typeName and validate are final so subclasses keep
 * them.
 */
package o

import android.os.Parcel
import android.os.Parcelable

internal open class DocumentNumber : BaseAsyncGroupResponse {
    private val label: String = "AEGroupAsyncProtected"

    override fun toString(): String = "AEGroupAsyncProtected"

    final override fun typeName(): String = label

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel)

    /**
     * Nothing follows the parent's data, so the Parcel constructor reads no extra fields.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<DocumentNumber> = object : Parcelable.Creator<DocumentNumber> {
            override fun newArray(size: Int): Array<DocumentNumber?> = arrayOfNulls(size)

            override fun createFromParcel(parcel: Parcel): DocumentNumber = DocumentNumber(parcel)
        }
    }
}
