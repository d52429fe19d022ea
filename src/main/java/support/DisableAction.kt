/*
 * Parcelable model with no fields of its own, whose type name and string form are both the fixed
 * text ActionDisable. Parceling and validation are left entirely to BaseModel.
 */
package support

import android.os.Parcel
import android.os.Parcelable

open class DisableAction : BaseModel {
    private val type = "ActionDisable"

    internal constructor() : super() {
    }

    internal constructor(parcel: Parcel) : super(parcel) {
    }

    final override fun typeName() = type

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
    }

    override fun toString() = type

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<DisableAction> =
            object : Parcelable.Creator<DisableAction> {
                override fun createFromParcel(parcel: Parcel): DisableAction {
                    return DisableAction(parcel)
                }

                override fun newArray(size: Int): Array<DisableAction?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
