package support

import android.os.Parcel
import android.os.Parcelable

open class AEGroupHorizontal : BaseElementModel {

    constructor() : super()

    final override val typeName: String = "AEGroupHorizontal"

    @JvmField
    var mode: Int = 2

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // mode follows the base fields. The Parcel constructor reads it in the same position.
        dest.writeInt(mode)
    }

    override fun toString() = "AEGroupHorizontal"

    final override fun validate() {
        // Adds no checks beyond the base class.
        super.validate()
    }

    constructor(parcel: Parcel) : super(parcel) {
        mode = parcel.readInt()
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<AEGroupHorizontal> {
            override fun newArray(i: Int) = arrayOfNulls<AEGroupHorizontal>(i)

            override fun createFromParcel(parcel: Parcel) = AEGroupHorizontal(parcel)
        }
    }
}
