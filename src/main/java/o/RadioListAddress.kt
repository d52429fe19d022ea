package o

import android.os.Build
import android.os.Parcel
import android.os.Parcelable
import support.writeNullableParcelable
import support.readBooleanCompat
import support.writeNullableInt
import support.readNullableInt
import support.readNullableParcelable
import support.writeNullable
import support.readNullable
import support.ResponseObject as LegacyBlinkCardRecognizerTemplate

open class RadioListAddress : LegacyBlinkCardRecognizerTemplate {

    final override val typeName: String = "AERadioList"

    var enabled: Boolean = true

    var marker: String = "#"

    lateinit var valuesKey: String

    /**
     * Fields are written in the same order the Parcel constructor reads them. Reordering either
     * side shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        dest.writeNullable(title)
        dest.writeNullableInt(firstValue)
        dest.writeNullableInt(secondValue)
        // Parcel.writeBoolean exists only from API 29 on
        if (Build.VERSION.SDK_INT >= 29) {
            dest.writeBoolean(enabled)
        } else {
            // Older releases store the flag as the int 1 or 0.
            dest.writeInt(if (enabled) 1 else 0)
        }
        dest.writeString(marker)
        // Writing an object whose valuesKey was never set throws
        // UninitializedPropertyAccessException.
        dest.writeString(valuesKey)
        dest.writeNullableParcelable(extra)
        dest.writeNullable(note)
    }

    override fun toString(): String = typeName

    final override fun validate() {
        super.validate()
        // A lateinit property has no default, so its presence is checked with isInitialized rather
        // than a null test.
        if (!::valuesKey.isInitialized) {
            throw RuntimeException("Required response field valuesKey of type AERadioList is missing")
        }
    }

    var title: String? = null

    var firstValue: Int? = null

    var secondValue: Int? = null

    var extra: ExtraInfo? = null

    var note: String? = null

    constructor()

    constructor(parcel: Parcel) : super(parcel) {
        this.title = parcel.readNullable { parcel.readString() }
        this.firstValue = parcel.readNullableInt()
        this.secondValue = parcel.readNullableInt()
        this.enabled = parcel.readBooleanCompat()
        this.marker = parcel.readString().orEmpty()
        // A null string reads back as "", so valuesKey is always initialized after unparcelling
        // and validate passes.
        this.valuesKey = parcel.readString().orEmpty()
        this.extra = parcel.readNullableParcelable()
        this.note = parcel.readNullable { parcel.readString() }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<RadioListAddress> =
            object : Parcelable.Creator<RadioListAddress> {
                override fun createFromParcel(parcel: Parcel): RadioListAddress =
                    RadioListAddress(parcel)

                override fun newArray(size: Int): Array<RadioListAddress?> = arrayOfNulls(size)
            }
    }
}
