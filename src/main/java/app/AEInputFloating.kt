/*
 * A floating input model with an optional subtitle, hint and InputBounds, plus an enabled flag
 * that defaults to true. writeToParcel and the parcel constructor use one fixed field order: base
 * data, subtitle, bounds, hint, then enabled. Each optional string is preceded by an int presence
 * flag, so a null field takes only the flag.
 */
package app

import support.BaseModel

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AEInputFloating : BaseModel {

    private val label = "AEInputFloating"
    var subtitle: String? = null
    var bounds: InputBounds? = null
    var hint: String? = null
    var enabled = true

    constructor() {}

    /**
     * The reads here mirror writeToParcel field by field; reordering either side shifts every
     * later read onto the wrong data.
     */
    constructor(parcel: Parcel) : super(parcel) {
        this.subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        this.bounds = if (parcel.readInt() != 0) ParcelUtils.readParcelableCompat<InputBounds>(parcel) else null
        this.hint = if (parcel.readInt() != 0) parcel.readString() else null
        this.enabled = ParcelUtils.readBooleanCompat(parcel)
    }

    override fun typeName(): String {
        return this.label
    }

    override fun toString(): String {
        return this.label
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        val subtitle = this.subtitle
        if (subtitle != null) {
            dest.writeInt(1)
            dest.writeString(subtitle)
        } else {
            dest.writeInt(0)
        }

        ParcelUtils.writeNullableParcelable(dest, this.bounds)
        val hint = this.hint
        if (hint != null) {
            dest.writeInt(1)
            dest.writeString(hint)
        } else {
            dest.writeInt(0)
        }

        val enabled = this.enabled
        // The boolean is written with Parcel.writeBoolean only on API 29 and above, where that
        // method exists; older devices get 1 or 0 as an int. The constructor reads it back through
        // readBooleanCompat.
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(enabled)
        } else {
            dest.writeInt(if (enabled) 1 else 0)
        }

    }

    override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AEInputFloating> = object : Parcelable.Creator<AEInputFloating> {
            override fun createFromParcel(`in`: Parcel): AEInputFloating? {
                return AEInputFloating(`in`)
            }

            override fun newArray(size: Int): Array<AEInputFloating?> {
                return arrayOfNulls(size)
            }
        }
    }
}
