/*
 * Model for an AEProgressBar response: a required numeric value, a style and two colour strings,
 * plus an optional subtitle, caption, left item and right item. writeToParcel and the parcel
 * constructor must handle the fields in the same order. Each optional string is preceded by an int
 * presence flag. validate reports the first required field that is missing.
 */
package core

import android.os.Parcel
import android.os.Parcelable
import kotlin.properties.Delegates
import support.readParcelableCompat
import support.writeNullableParcelable
import support.BaseModel as ProcessingStatus

open class ProgressBarStatus : ProcessingStatus {
    /**
     * The notNull delegate throws IllegalStateException when read before it is assigned; validate
     * relies on that.
     */
    var value: Double by Delegates.notNull()
    lateinit var progressBarStyle: String
    lateinit var fgColor: String
    lateinit var bgColor: String
    var subtitle: String? = null
    var caption: String? = null
    var leftItem: ParcelItem? = null
    var rightItem: ParcelItem? = null

    private val responseType: String = "AEProgressBar"

    constructor() : super()

    /**
     * Type name: AEProgressBar
     */
    final override fun typeName(): String = responseType

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        parcel.writeDouble(value)
        parcel.writeString(progressBarStyle)
        parcel.writeString(fgColor)
        parcel.writeString(bgColor)
        // A flag of 1 is followed by the string; a flag of 0 has no string after it, and the
        // reader returns null for it.
        if (subtitle != null) {
            parcel.writeInt(1)
            parcel.writeString(subtitle)
        } else {
            parcel.writeInt(0)
        }
        if (caption != null) {
            parcel.writeInt(1)
            parcel.writeString(caption)
        } else {
            parcel.writeInt(0)
        }
        // The parcel constructor reads an int flag before each item and reads the item only when
        // that flag is nonzero.
        parcel.writeNullableParcelable(leftItem)
        parcel.writeNullableParcelable(rightItem)
    }

    override fun toString(): String {
        return "AEProgressBar"
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ProgressBarStatus> = object : Parcelable.Creator<ProgressBarStatus> {
            override fun createFromParcel(parcel: Parcel): ProgressBarStatus {
                return ProgressBarStatus(parcel)
            }

            override fun newArray(size: Int): Array<ProgressBarStatus?> {
                return arrayOfNulls(size)
            }
        }
    }

    constructor(parcel: Parcel) : super(parcel) {
        this.value = parcel.readDouble()
        // A null string read from the parcel becomes empty, so the lateinit fields are set after
        // unparceling.
        this.progressBarStyle = parcel.readString() ?: ""
        this.fgColor = parcel.readString() ?: ""
        this.bgColor = parcel.readString() ?: ""
        this.subtitle = if (parcel.readInt() != 0) parcel.readString() else null
        this.caption = if (parcel.readInt() != 0) parcel.readString() else null
        this.leftItem = if (parcel.readInt() != 0) (parcel.readParcelableCompat() as ParcelItem?) else null
        this.rightItem = if (parcel.readInt() != 0) (parcel.readParcelableCompat() as ParcelItem?) else null
    }

    final override fun validate() {
        super.validate()
        try {
            // Reading value is enough to trigger the delegate's check.
            value
        } catch (ignored: IllegalStateException) {
            throw RuntimeException("Required response field value of type AEProgressBar is missing")
        }
        // The checks run in declaration order, and the first field found missing ends validation.
        if (!this::progressBarStyle.isInitialized) throw RuntimeException("Required response field progressBarStyle of type AEProgressBar is missing")
        if (!this::fgColor.isInitialized) throw RuntimeException("Required response field fgColor of type AEProgressBar is missing")
        if (!this::bgColor.isInitialized) throw RuntimeException("Required response field bgColor of type AEProgressBar is missing")
    }
}
