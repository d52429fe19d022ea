package support

import android.os.Parcel
import android.os.Parcelable

/**
 * Has no fields of its own. Parceling and validation add nothing beyond AEValueModel, and the type
 * name is fixed as AEValueHolder.
 */
open class ValueHolder : AEValueModel {
    private val type = "AEValueHolder"

    internal constructor() : super() {
    }

    internal constructor(parcel: Parcel) : super(parcel) {
    }

    final override fun write() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString() = type

    final override fun read() {
        super.read()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ValueHolder> = object : Parcelable.Creator<ValueHolder> {
            override fun createFromParcel(parcel: Parcel): ValueHolder {
                return ValueHolder(parcel)
            }

            override fun newArray(size: Int): Array<ValueHolder?> {
                return arrayOfNulls(size)
            }
        }
    }
}
