/*
 * Parcelable model for a copy-value action with a required key, an optional value and an enabled
 * flag. They are parcelled after the superclass's fields in one fixed order that the Parcel
 * constructor and writeToParcel share.
 */
package support

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

open class CopyValueAction : BaseModel {
    lateinit var key: String
    var value: String? = null
    var enabled: Boolean = false

    final override fun typeName(): String {
        return "ActionCopyValue"
    }

    override fun toString(): String {
        return "ActionCopyValue"
    }

    public final override fun validate() {
        super.validate()
        // key is lateinit, so an instance from the no-arg constructor fails validation until key
        // is assigned.
        if (!::key.isInitialized) {
            throw RuntimeException("Required response field key of type ActionCopyValue is missing")
        }
    }

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        // A null string from the parcel becomes an empty key, which passes validate.
        key = parcel.readString() ?: ""
        value = if (parcel.readInt() != 0) {
            parcel.readString()
        } else {
            null
        }
        enabled = parcel.readBooleanCompat()
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeString(key)
        // A 1 flag precedes a non-null value, and null is written as a lone 0.
        value?.let {
            parcel.writeInt(1)
            parcel.writeString(it)
        } ?: run {
            parcel.writeInt(0)
        }

        enabled.let {
            // API 29 and up writes a boolean, and older versions write an int 1 or 0.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                parcel.writeBoolean(it)
            } else {
                parcel.writeInt(if (it) 1 else 0)
            }
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CopyValueAction> =
            object : Parcelable.Creator<CopyValueAction> {
                override fun createFromParcel(parcel: Parcel): CopyValueAction =
                    CopyValueAction(parcel)

                override fun newArray(size: Int): Array<CopyValueAction?> = arrayOfNulls(size)
            }
    }
}
