/*
 * Group model carrying an optional FormResult across parceling. writeToParcel appends the result
 * after the superclass fields. The parcel constructor reads it back in the same order, after
 * super(parcel). CREATOR rebuilds instances through that constructor.
 */
package app

import support.AEGroupModel

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class GroupInputForm : AEGroupModel {
    private val typeName = "AEGroupInputForm"
    var result: FormResult? = null

    constructor() : super()

    constructor(parcel: Parcel) : super(parcel) {
        // A non-zero flag marks a stored result.
        result = (if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat(parcel) else null) as FormResult?
    }

    /**
     * write() and toString() both return the same fixed type name.
     */
    final override fun write(): String {
        return this.typeName
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Must stay after the superclass write to match the constructor, which reads the result
        // only after the base fields are consumed.
        ParcelUtils.writeNullableParcelable(dest, result as Parcelable?)
    }

    override fun toString(): String {
        return typeName
    }

    final override fun read() {
        super.read()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GroupInputForm> = object : Parcelable.Creator<GroupInputForm> {
            override fun createFromParcel(parcel: Parcel): GroupInputForm {
                return GroupInputForm(parcel)
            }

            override fun newArray(size: Int): Array<GroupInputForm?> {
                return arrayOfNulls(size)
            }
        }
    }
}
