/*
 * Field-free Parcelable model: nothing is written or read, so a parcel round trip produces a new
 * empty instance. typeName and toString report a fixed name, and validate is an open no-op for
 * subclasses to override.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class PickerItemOperation() : ParcelableModel {

    constructor(parcel: Parcel) : this() {
    }

    private val typeName = "PickerItemOperation"

    open fun typeName(): String {
        return typeName
    }

    override fun toString(): String {
        return typeName
    }

    open fun validate() {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<PickerItemOperation> {
            override fun newArray(size: Int): Array<PickerItemOperation?> = arrayOfNulls(size)
            override fun createFromParcel(parcel: Parcel): PickerItemOperation {
                return PickerItemOperation(parcel)
            }
        }
    }
}
