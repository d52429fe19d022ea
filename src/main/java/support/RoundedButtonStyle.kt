package support

import android.os.Build
import android.os.Parcel
import android.os.Parcelable

/**
 * Parcel layout is the superclass fields, then enabled, then variant; the constructor and
 * writeToParcel must keep this order in step.
 */
open class RoundedButtonStyle : ButtonStyle {
    @JvmField
    var wrapContent: Boolean = true
    private val typeName: String = "RoundedButtonStyle"

    @JvmField
    var variant: Int = 20

    final override fun typeName(): String {
        return typeName
    }

    constructor() : super()
    constructor(parcel: Parcel) : super(parcel) {
        // Read enabled before variant, mirroring writeToParcel, or both fields get the wrong values.
        this.wrapContent = ParcelUtils.readBooleanCompat(parcel)
        this.variant = parcel.readInt()
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        // Parcel.writeBoolean only exists from API 29 on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            dest.writeBoolean(this.wrapContent)
        } else {
            // Before Q the flag is written as an int, 1 for true and 0 for false.
            dest.writeInt(if (this.wrapContent) 1 else 0)
        }
        dest.writeInt(this.variant)
    }

    override fun toString(): String {
        return "RoundedButtonStyle"
    }

    final override fun validate() {
        super.validate()
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<RoundedButtonStyle> = object : Parcelable.Creator<RoundedButtonStyle> {
            override fun createFromParcel(parcel: Parcel): RoundedButtonStyle {
                return RoundedButtonStyle(parcel)
            }

            override fun newArray(size: Int): Array<RoundedButtonStyle?> {
                return arrayOfNulls(size)
            }
        }
    }
}
