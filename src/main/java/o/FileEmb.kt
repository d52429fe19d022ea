/*
 * Response model with one string field, data, which is written to and read from a Parcel after the
 * superclass's fields, in the same order both ways.
 */
package o

import android.os.Parcel
import android.os.Parcelable

open class FileEmb : ResponseObject {

    @JvmField
    var typeName: String = "FileEmb"

    lateinit var data: String

    constructor(): super()

    constructor(parcel: Parcel): super(parcel) {
        // A null string read back becomes empty, so data is set once this constructor finishes.
        data = parcel.readString() ?: ""
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(data)
    }

    override fun toString(): String {
        return "FileEmb"
    }

    final override fun validateOnRead() {
        super.validateOnRead()

        // An object built with the no-argument constructor that never had data assigned fails
        // here.
        if (!::data.isInitialized) {
            throw RuntimeException("Required response field data of type FileEmb is missing")
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FileEmb> = object : Parcelable.Creator<FileEmb> {
            override fun newArray(size: Int): Array<FileEmb?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): FileEmb {
                return FileEmb(parcel)
            }
        }
    }
}
