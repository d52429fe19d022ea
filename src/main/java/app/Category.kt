/*
 * Category entry parcelled as code, an ImageModel held in option, label and an optional
 * description. option is written as its class name and then its parcelable body, and read back
 * through ParcelUtils with a cast to ImageModel. description is preceded by an int presence flag.
 * Field order in writeToParcel and the Parcel constructor must match.
 */
package app

import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils
import o.ParcelableModel

open class Category() : ParcelableModel {

    var typeName: String = "Category"
    lateinit var code: String
    lateinit var option: ImageModel
    lateinit var label: String
    var description: String? = null

    constructor(parcel: Parcel) : this() {
        code = parcel.readString() ?: ""
        option = ParcelUtils.readParcelableCompat(parcel) as ImageModel
        label = parcel.readString() ?: ""
        // Any nonzero int counts as present, though the writer only emits 0 or 1.
        description = parcel.readInt().takeIf { it != 0 }?.let { parcel.readString() }
    }

    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<Category> {
            override fun newArray(size: Int) = arrayOfNulls<Category>(size)

            override fun createFromParcel(source: Parcel) = Category(source)
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(code)
        // This is the runtime class name, so a subclass of ImageModel is recorded under its own
        // name.
        val optionTypeName = option::class.java.name
        dest.writeString(optionTypeName)
        dest.writeParcelable(option as Parcelable, 0)
        dest.writeString(label)
        if (description == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeString(description)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun toString(): String {
        return "Category"
    }
}
