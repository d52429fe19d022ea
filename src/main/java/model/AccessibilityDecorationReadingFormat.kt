/*
 * Attaches a reading format to an accessibility decoration and carries that single required value
 * through a Parcel after the parent's fields. The format is written as its class name followed by
 * the Parcelable, and the Parcel constructor reads it back through readParcelableCompat. validate
 * reports a format that was never assigned.
 */
package model

import android.os.Parcel
import android.os.Parcelable
import support.readParcelableCompat
import support.ReadingFormat

public open class AccessibilityDecorationReadingFormat : AccessibilityDecoration {


    /**
     *  Identifier string of this model type
     */
    final override val classId: String = "AccessibilityDecorationReadingFormat"

    public lateinit var format: ReadingFormat

    public constructor() : super() {
        // nop
    }

    /**
     * Constructor used by Parcelable Creator
     *
     * @param parcel A Parcel object used by Parcelable
     */
    public constructor(parcel: Parcel) : super(parcel) {
        // Read order must stay in step with writeToParcel: the parent's data comes first, then the
        // format.
        this.format = parcel.readParcelableCompat() as ReadingFormat
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        (this.format as Parcelable).let {
            parcel.writeString(it.javaClass.name)
            parcel.writeParcelable(it, 0)
        }
    }

    override fun toString(): String {
        return "AccessibilityDecorationReadingFormat"
    }

    /**
     * Checks that the required fields have been set.
     */
    final override fun validate() {
        // Runs the parent's checks first, then requires format.
        super.validate()
        if (!this::format.isInitialized) {
            throw RuntimeException("Required response field format of type AccessibilityDecorationReadingFormat is missing")
        }
    }

    companion object {

        @JvmField
        public val CREATOR: Parcelable.Creator<AccessibilityDecorationReadingFormat> = object : Parcelable.Creator<AccessibilityDecorationReadingFormat> {

            override fun newArray(size: Int): Array<AccessibilityDecorationReadingFormat?> {
                return arrayOfNulls(size)
            }

            override fun createFromParcel(parcel: Parcel): AccessibilityDecorationReadingFormat {
                return AccessibilityDecorationReadingFormat(parcel)
            }
        }
    }
}
