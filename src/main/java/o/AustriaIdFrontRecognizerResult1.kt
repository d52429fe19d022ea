/*
 * Holds a flag, an optional label and an optional extra, and carries them across a Parcel as the
 * base that subclasses extend with their own trailing fields. The parcel constructor reads in the
 * same order that writeToParcel writes, so each subclass calls super on both sides before it
 * handles its own field; validate is an empty hook that subclasses extend.
 */
package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.ParcelUtils

open class AustriaIdFrontRecognizerResult1() : ExecutorUtils11 {
    var enabled = true

    var label: String? = null

    private val valueConstraint: String get() = "ValueConstraint"

    open fun valueName(): String {
        return valueConstraint
    }

    var extra: shouldExtractIban? = null

    override fun describeContents() = 0

    open fun validate() {}

    constructor(parcel: Parcel) : this() {
        enabled = ParcelUtils.readBooleanCompat(parcel)
        // Each nullable field is preceded by an int marker: 0 means null and nothing follows, and
        // any other value means the field's value comes next.
        label = if (parcel.readInt() == 0) null else parcel.readString()
        extra = if (parcel.readInt() == 0) null else ParcelUtils.readParcelableCompat(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel.writeBoolean only exists from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(enabled)
        } else {
            dest.writeInt(if (enabled) 1 else 0)
        }
        label?.let {
            dest.writeInt(1)
            dest.writeString(it)
        } ?: dest.writeInt(0)
        ParcelUtils.writeNullableParcelable(dest, extra as Parcelable?)
    }

    override fun toString(): String {
        return "ValueConstraint"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AustriaIdFrontRecognizerResult1> =
            object :
                Parcelable.Creator<AustriaIdFrontRecognizerResult1> {

                override fun createFromParcel(parcel: Parcel) =
                    AustriaIdFrontRecognizerResult1(parcel)

                override fun newArray(size: Int) = arrayOfNulls<AustriaIdFrontRecognizerResult1>(size)
            }
    }
}
