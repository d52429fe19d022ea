/*
 * Parcelable base operation with no state of its own. writeToParcel writes nothing and the Parcel
 * constructor reads nothing, so an instance round-trips through CREATOR as a fresh object.
 * getOperationName and reset are open hooks that subclasses may override.
 */
package support

import android.os.Parcel
import android.os.Parcelable
import o.ParcelableModel

/**
 * Parcelable operation without state, identified by its name
 */
open class ListOperation : ParcelableModel {

    override fun describeContents(): Int {
        // 0 declares that no file descriptors are written.
        return 0
    }

    open fun getOperationName(): String {
        return "ListOperation"
    }

    constructor() {

    }

    /**
     * Reads nothing, which matches the empty writeToParcel.
     */
    constructor(`in`: Parcel) : this()

    override fun writeToParcel(dest: Parcel, flags: Int) {
    }

    override fun toString(): String {
        return "ListOperation"
    }

    open fun reset() {

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ListOperation> = object : Parcelable.Creator<ListOperation> {
            override fun createFromParcel(`in`: Parcel): ListOperation {
                return ListOperation(`in`)
            }

            override fun newArray(size: Int): Array<ListOperation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
