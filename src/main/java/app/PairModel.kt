/*
 * Carries a single key string through a Parcel, writing it and reading it back as one string in
 * the same order.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

open class PairModel() : ParcelableModel {
    @JvmField
    var typeName: String = "AbstractPair"

    lateinit var key: String

    constructor(key: String) : this() {
        this.key = key
    }

    constructor(parcel: Parcel) : this() {
        // A null string from the parcel becomes empty, so key is always initialized after this
        // constructor and validate passes.
        key = parcel.readString() ?: ""
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(key)
    }

    override fun toString(): String {
        return "AbstractPair"
    }

    open fun validate() {
        // Only the no-argument constructor leaves key unset, and in that case validate throws.
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type AbstractPair is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PairModel> = object : Parcelable.Creator<PairModel> {
            override fun newArray(size: Int): Array<PairModel?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): PairModel {
                return PairModel(parcel)
            }
        }
    }
}
